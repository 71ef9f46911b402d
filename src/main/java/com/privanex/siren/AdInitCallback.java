/*
 * Acts both as the Unity Ads initialization listener and as an asset opener. Success sets sdkReady
 * and calls loadUnityVideo, initUnityBanner or loadUnityRewarded for each set pending flag.
 * Failure clears sdkReady and calls the matching initYandex method for the same flags.
 */
package com.privanex.siren;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AdInitCallback implements IInputStreamOpener, IUnityAdsInitializationListener {
    public final int key;
    final MainActivity activity;

    public AdInitCallback(MainActivity activity, int key) {
        this.key = key;
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete() {
        MainActivity current = this.activity;
        // sdkReady is set before any loader runs. The three flags are checked independently, so
        // one callback can start several loads.
        current.sdkReady = true;
        if (current.unityBannerPending) {
            current.loadUnityVideo();
        }

        if (current.pendingUnityInit) {
            current.initUnityBanner();
        }

        if (current.consentLoadPending) {
            current.loadUnityRewarded();
        }

    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        MainActivity current = this.activity;
        current.sdkReady = false;
        if (current.unityBannerPending) {
            current.initYandexInterstitial();
        }

        if (current.pendingUnityInit) {
            current.initYandexBanner();
        }

        if (current.consentLoadPending) {
            current.initYandexRewarded();
        }

    }

    @Override
    public final InputStream open() throws IOException {
        // Key 0 opens gfx/chainsaw.png, and any other key falls to gfx/insta.png.
        switch(key) {
        case 0:
            return this.activity.getAssets().open("gfx/chainsaw.png");
        default:
            return this.activity.getAssets().open("gfx/insta.png");
        }
    }
}
