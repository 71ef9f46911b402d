// Stand-in for the AdMob rewarded ad: show() grants the reward on the main looper.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    /** Takes the full-screen content callback; the stand-in reports through the reward listener alone. */
    public void setFullScreenContentCallback(Object fullScreenCallback) {
    }

    /** Shows the ad: the reward is reported on the main looper. */
    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUserEarnedReward(new RewardItem() {
                });
            }
        });
    }
}
