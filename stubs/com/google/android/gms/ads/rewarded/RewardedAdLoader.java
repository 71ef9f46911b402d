// Stand-in for the AdMob rewarded-ad load call: reports a D0.b_2 ad (or an error) on the main looper.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.MobileAds;

public final class RewardedAdLoader {
    private final D0.c_2 callback;

    public RewardedAdLoader(D0.c_2 callback) {
        this.callback = callback;
    }

    public void load(Activity activity) {
        final boolean fail = MobileAds.failLoads;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    callback.g(new n0.j_2(3, "rewarded load failed"));
                } else {
                    callback.h(new D0.b_2());
                }
            }
        });
    }
}
