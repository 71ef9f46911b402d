// Stand-in for the Yandex rewarded-ad load listener.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdRequestError;

public interface RewardedAdLoadListener {
    void onAdLoaded(RewardedAd rewardedAd);
    void onAdFailedToLoad(AdRequestError error);
}
