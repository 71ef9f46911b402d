// Stand-in for a loaded Yandex interstitial: show() reports shown, impression, dismissed on the main looper.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.ImpressionData;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        for (int i = 0; i < 3; i++) {
            final int step = i;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    report(step);
                }
            });
        }
    }

    /** Reports one step to the listener set now: 0 shown, 1 impression, 2 dismissed. */
    private void report(int step) {
        InterstitialAdEventListener target = listener;
        if (target == null) {
            return;
        }
        if (step == 0) {
            target.onAdShown();
        } else if (step == 1) {
            target.onAdImpression(new ImpressionData());
        } else {
            target.onAdDismissed();
        }
    }
}
