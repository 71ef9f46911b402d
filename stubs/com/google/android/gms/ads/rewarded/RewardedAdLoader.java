// Stand-in for the AdMob rewarded-ad load call: reports a RewardedAd (or an error) on the main looper.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public final class RewardedAdLoader {
    private final RewardedAdLoadCallback callback;

    public RewardedAdLoader(RewardedAdLoadCallback callback) {
        this.callback = callback;
    }

    public void load(Activity activity) {
        // Unlike the real SDK, no ad request is made; failLoads, read at call time, alone decides
        // the result.
        final boolean fail = MobileAds.failLoads;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    callback.onAdFailedToLoad(new LoadAdError(3, "rewarded load failed"));
                } else {
                    callback.onAdLoaded(new RewardedAd());
                }
            }
        });
    }
}
