/*
 * Runs on the UI thread after AdCheckThread posts it, and shows one rewarded ad from the first
 * source that is ready. Each branch that shows an ad also zeroes attemptCount and stamps
 * lastEventTime on the shared activity, so those fields record the latest show. When no source is
 * ready, nothing is shown and neither field changes.
 */
package com.privanex.siren;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

final class AdShowTask implements Runnable {
    final AdCheckThread owner;

    AdShowTask(AdCheckThread adCheckThread) {
        this.owner = adCheckThread;
    }

    // Shows the first available rewarded ad: AdMob, then Unity, then Yandex
    @Override // java.lang.Runnable
    public final void run() {
        RewardedAd rewardedAd = this.owner.activity.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.show(this.owner.activity.activity, new InfoImageOpener(this));
            this.owner.activity.attemptCount = 0;
            this.owner.activity.lastEventTime = System.currentTimeMillis();
        } else {
            // rewardedReady is set by UnityAdsLoadListener once a Unity ad loads; the Yandex
            // branch needs both a non-null ad object and the yandexReady flag.
            if (this.owner.activity.rewardedReady) {
                UnityAds.show(this.owner.activity.activity, "rewardedVideo", new UnityAdsShowOptions(), new UnityAdsShowListener(this.owner.activity));
                this.owner.activity.attemptCount = 0;
                this.owner.activity.lastEventTime = System.currentTimeMillis();
            } else if (this.owner.activity.yandexRewardedAd != null && this.owner.activity.yandexReady) {
                MainActivity.showYandexRewarded(this.owner.activity);
                this.owner.activity.attemptCount = 0;
                this.owner.activity.lastEventTime = System.currentTimeMillis();
            }
        }
    }
}
