// Stand-in for the AdMob rewarded ad (obfuscated name kept): show() grants the reward on the main looper.
package D0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import reward.RewardListener;

public class b_2 {
    /** Takes the full-screen content callback; the stand-in reports through the reward listener alone. */
    public void c(Object fullScreenCallback) {
    }

    /** Shows the ad: the reward is reported on the main looper. */
    public void d(Activity activity, final RewardListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardEarned();
            }
        });
    }
}
