/*
 * Forwards ad callbacks to the owning MainActivity. Error and event reports go to its
 * logFirebaseEvent, a dismissal refreshes the scene's banners, and a load hides the Yandex banner,
 * notifies the activity and refreshes the banners. The remaining callbacks do nothing.
 */
package com.privanex.siren;

import android.view.View;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import ads.AdCallbackListener;

// Ad callbacks and Yandex banner events forwarded to MainActivity.
final class MainBannerListener implements AdCallbackListener, BannerAdEventListener {
    final MainActivity activity;

    public MainBannerListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdError(final String s, final String s2) {
        this.activity.logFirebaseEvent(s, s2);
    }

    @Override
    public void onAdEvent(final String s, final String s2) {
        this.activity.logFirebaseEvent(s, s2);
    }

    @Override
    public void onAdFailedToLoad(final AdRequestError adRequestError) {
    }

    @Override
    public void onAdDismissed() {
        // A dismissal triggers the same banner refresh as a load, without touching the Yandex
        // banner.
        MainActivity.refreshBannersForScene(this.activity);
    }

    @Override
    public void onAdLoaded() {
        // The banner is destroyed only after the refresh, and only when the activity has already
        // been destroyed by the time the load arrives.
        final MainActivity activity = this.activity;
        activity.yandexBanner.setVisibility(View.INVISIBLE);
        activity.onYandexBannerLoaded();
        MainActivity.refreshBannersForScene(activity);
        if (activity.isDestroyed() && activity.yandexBanner != null) {
            activity.yandexBanner.destroy();
        }
    }

    @Override
    public void onImpression(final ImpressionData impressionData) {
    }

    @Override
    public void onLeftApplication() {
    }

    @Override
    public void onReturnedToApplication() {
    }
}
