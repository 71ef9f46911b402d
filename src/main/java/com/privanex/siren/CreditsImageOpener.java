/*
 * Opens gfx/credits.png for texture loading and also handles completion of the ad SDK
 * initialization. After notifying the activity, it starts each ad format (interstitial, banner,
 * rewarded) whose force flag is set or which is enabled together with the master Yandex flag.
 */
package com.privanex.siren;

import com.yandex.mobile.ads.common.InitializationListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class CreditsImageOpener implements IInputStreamOpener, InitializationListener { // также слушатель инициализации рекламного SDK
     final MainActivity activity;

    public CreditsImageOpener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/credits.png");
    }

	@Override // InitializationListener
	public final void onInitializationCompleted() {
		final MainActivity ma = activity;
			MainActivity.onAdsInitialized(ma);
			
		// A force flag bypasses both the master flag and the format flag; otherwise both must be
		// true.
		if (ma.forceInterstitial || (ma.yandexEnabled && ma.yandexInterstitialEnabled)) {
			ma.initYandexInterstitial();
		}
		if (ma.forceBanner || (ma.yandexEnabled && ma.yandexBannerEnabled)) {
			ma.initYandexBanner();
		}
		if (ma.forceRewarded || (ma.yandexEnabled && ma.yandexRewardedEnabled)) {
			ma.initYandexRewarded();
		}
	}
}
