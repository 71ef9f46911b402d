/*
 * Serves three roles for the activity. It opens gfx/arrow.png as a texture source. It listens for
 * interstitial load results. It handles the three-button dialog's choice. All three act only
 * through the shared MainActivity reference.
 */
package com.privanex.siren;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import dialog.LoadCallback;

final class ArrowImageOpener implements IInputStreamOpener, LoadCallback, InterstitialAdLoadListener {
    final MainActivity activity;

    public ArrowImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/arrow.png");
    }

	 @Override
		public final void onAdFailedToLoad(AdRequestError adError) {
			// Загрузка рекламы не удалась
			final MainActivity ma = this.activity;
			
			final InterstitialAd2 homeAdsScene = ma.homeAdsScene;
			// Retries only when the scene's ad is neither on screen nor already loading, so a
			// failure during display or a pending load starts no second request.
			if(homeAdsScene != null && !homeAdsScene.isShowing() && !homeAdsScene.ad.isLoading() ) {
				homeAdsScene.ad.load();
			}
		}

		@Override
		public final void onAdLoaded(InterstitialAd interstitialAd) {
			final MainActivity ma = this.activity;
			// The loaded ad is stored before the activity is notified; VideoAdImageOpener clears
			// this field again when the ad is dismissed.
			ma.yandexInterstitial = interstitialAd;
			MainActivity.onInterstitialLoaded(ma);
		}
		
		// interface for alertdialog 3 button callbacks

@Override
        public final void onResult(int choice) {
            final MainActivity ma = this.activity;
            // Choices 0 and 1 both mark the review done. Choice 2 only saves, leaving reviewDone
            // false so MenuButton's review check can still pass later. Any other value saves
            // nothing.
            if (choice == 0) {
                ma.reviewDone = true;
                ma.savePreferences();
            } else if (choice == 1) {
                ma.reviewDone = true;
                ma.savePreferences();
            } else if (choice == 2) {
                ma.savePreferences();
            }
            ma.refreshAds();
            // Every choice ends on the options scene, unlike the MENU dialog handler, which
            // returns to startScene.
            ma.currentSceneName = "optionsScene";
		}
    
}
