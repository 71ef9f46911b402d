/*
 * Opens gfx/videoad.png for texture loading and also listens for interstitial events, acting only
 * on dismissal. On dismissal it detaches from and drops the shown ad, returns to the saved scene
 * if the ad covered the in-game loading screen, clears the show state and starts loading the next
 * interstitial.
 */
package com.privanex.siren;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class VideoAdImageOpener implements IInputStreamOpener, InterstitialAdEventListener {
    //video ad opener
    final MainActivity activity;

    public VideoAdImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/videoad.png");
    }

    @Override
		public final void onAdClicked() {
		}

		@Override
		public final void onAdDismissed() {
			final MainActivity ma = activity;
			
			final InterstitialAd ad = ma.yandexInterstitial;
			if (ad != null) {
				// The listener and field are cleared before initYandexInterstitial, so the field
				// no longer points at the dismissed ad when the new load starts.
				ad.setAdEventListener(null);
				ma.yandexInterstitial = null;
			}
			// The saved scene is restored only when the ad was shown over loadingInGameScene; in
			// any other scene the current one stays.
			if (ma.currentSceneName.equals("loadingInGameScene") && ma.mEngine != null) {
				ma.switchToSavedScene();
			}
			// Resetting to 0 is what lets MenuButton's review dialog condition pass again.
			ma.adShowState = 0;
			ma.initYandexInterstitial();
		}

		@Override
		public final void onAdFailedToShow(AdError adError) {
		}

		@Override
		public final void onAdImpression(ImpressionData impressionData) {
		}

		@Override
		public final void onAdShown() {
		}
}
