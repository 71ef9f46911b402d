/*
 * Receives Yandex rewarded-ad load results, storing a loaded ad on the activity and setting
 * yandexReady.
 */
package com.privanex.siren;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;

final class RewardedAdListener implements RewardedAdLoadListener {
    final MainActivity activity;

    RewardedAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        MainActivity current = this.activity;
        // The new ad replaces any earlier one before yandexReady is set.
        current.yandexRewardedAd = ad;
        current.yandexReady = true;
    }
}
