/*
 * Unity Ads load callback. A loaded ad sets rewardedReady, which AdShowTask reads to choose Unity,
 * and a failed load moves on to Yandex through initYandexRewarded; the placement and error
 * arguments are ignored.
 */
package com.privanex.siren;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds.UnityAdsLoadError;

final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    final MainActivity activity;

    UnityAdsLoadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String str) {
        this.activity.rewardedReady = true;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String str, UnityAdsLoadError unityAdsLoadError, String str2) {
        this.activity.initYandexRewarded();
    }
}
