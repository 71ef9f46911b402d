// Stand-in for the AdMob reward item that the reward callback receives (nothing reads it).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
