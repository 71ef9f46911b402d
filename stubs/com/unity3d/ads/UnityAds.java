// Stand-in for the Unity Ads SDK entry point: init, load and show reported on the main looper, no network.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Every callback is posted to the main looper with no network. initialize ignores gameId and
 * testMode. show never displays anything and never fails: it always reports start and then
 * COMPLETED, unlike the real SDK.
 */
public final class UnityAds {
    /** Test hook: when true, Unity init, loads and banners report failure. */
    public static boolean failLoads;

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { NO_FILL }

    /** Never reported by this stand-in: shows always complete. */
    public enum UnityAdsShowError { }

    public enum UnityAdsShowCompletionState { COMPLETED, SKIPPED }

    public static void initialize(Context context, String gameId, boolean testMode,
            final IUnityAdsInitializationListener listener) {
        final boolean fail = failLoads;
        post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, "init failed");
                } else {
                    listener.onInitializationComplete();
                }
            }
        });
    }

    public static void load(final String placementId, final IUnityAdsLoadListener listener) {
        if (listener == null) {
            return;
        }
        final boolean fail = failLoads;
        post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "no fill");
                } else {
                    listener.onUnityAdsAdLoaded(placementId);
                }
            }
        });
    }

    public static void show(Activity activity, final String placementId, UnityAdsShowOptions options,
            final IUnityAdsShowListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onUnityAdsShowStart(placementId);
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            }
        });
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
