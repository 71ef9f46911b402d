// Stand-in for a loaded Yandex rewarded ad: show() reports shown, impression, reward, dismissed on the main looper.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.ImpressionData;

public class RewardedAd {
    private RewardedAdEventListener listener;

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        for (int i = 0; i < 4; i++) {
            final int step = i;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    report(step);
                }
            });
        }
    }

    /** Reports one step to the listener set now: 0 shown, 1 impression, 2 reward, 3 dismissed. */
    private void report(int step) {
        RewardedAdEventListener target = listener;
        if (target == null) {
            return;
        }
        if (step == 0) {
            target.onAdShown();
        } else if (step == 1) {
            target.onAdImpression(new ImpressionData());
        } else if (step == 2) {
            target.onRewarded(new Reward());
        } else {
            target.onAdDismissed();
        }
    }
}
