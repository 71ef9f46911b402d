// Stand-in for the AdMob reward callback (user earned reward) that D0.b_2.d takes.
package reward;

public interface RewardListener {
    void onRewardEarned();
}
