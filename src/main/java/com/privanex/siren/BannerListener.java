/*
 * Serves the activity in two roles: it opens the gfx/whistle.png asset as an AndEngine input
 * stream, and it receives Unity banner callbacks. A loaded banner sets the activity's
 * unityBannerLoaded flag and then refreshes the banners for the current scene. A failed load hands
 * over to the Yandex banner through initYandexBanner.
 */
package com.privanex.siren;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BannerListener implements IInputStreamOpener, BannerView.IListener {
    final MainActivity activity;

    public BannerListener(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Leaving the application, clicks and shown events are received but ignored.
     */
    public final void onBannerLeftApplication(BannerView bannerView) {
    }

    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/whistle.png");
    }

    public final void onBannerLoaded(BannerView bannerView) {
        this.activity.unityBannerLoaded = true;
        MainActivity.refreshBannersForScene(this.activity);
    }

    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        this.activity.initYandexBanner();
    }

    public final void onBannerClick(BannerView bannerView) {
    }

    public final void onBannerShown(BannerView bannerView) {
    }
}
