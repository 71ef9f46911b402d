/*
 * Listens for load results of the Google banner. A successful load sets bannerEnabled and
 * refreshes the scene's banners. A failure clears the flag, hides the Google banner and starts the
 * Unity banner. It then calls Y on an existing adOverlay or creates the home banner, and also
 * starts the Yandex banner when yandexBannerEnabled is set.
 */
package com.privanex.siren;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

final class GameLifecycleCallback extends AdListener {
    final MainActivity activity;

    GameLifecycleCallback(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdLoaded() {
        this.activity.bannerEnabled = true;
        MainActivity.refreshBannersForScene(this.activity);
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError adError) {
        this.activity.bannerEnabled = false;
        // INVISIBLE hides the view but keeps its layout space.
        this.activity.googleBanner.setVisibility(android.view.View.INVISIBLE);
        this.activity.initUnityBanner();
        if (this.activity.adOverlay != null) {
            this.activity.adOverlay.Y();
        } else {
            this.activity.createHomeBanner();
        }
        if (this.activity.yandexBannerEnabled) {
            this.activity.initYandexBanner();
        }
    }
}
