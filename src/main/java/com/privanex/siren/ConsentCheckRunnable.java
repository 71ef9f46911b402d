package com.privanex.siren;

import com.google.firebase.analytics.FirebaseAnalytics;

final class ConsentCheckRunnable implements Runnable {
    final DelayedUiThread owner;

    ConsentCheckRunnable(final DelayedUiThread delayedUiThread) {
        this.owner = delayedUiThread;
    }

    public final void run() {
        // When canRequestAds() is true, mobile ads are initialised. Otherwise the Unity video,
        // banner and rewarded ads load instead.
        if (this.owner.activity.consentInformation.canRequestAds()) {
            this.owner.activity.initMobileAds();
        } else {
            this.owner.activity.loadUnityVideo();
            this.owner.activity.initUnityBanner();
            this.owner.activity.loadUnityRewarded();
        }
        // Analytics starts only for consent modes 1 and 2.
        if (this.owner.activity.consentMode > 0 && this.owner.activity.consentMode < 3) {
            this.owner.activity.analytics = FirebaseAnalytics.getInstance(this.owner.activity.activity);
        }
    }
}
