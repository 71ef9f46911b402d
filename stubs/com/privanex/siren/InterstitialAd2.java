// Stand-in for the app maker's house-ads home interstitial (not served): load, show and close reported on the main looper.
package com.privanex.siren;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import ads.AdCallbackListener;

public class InterstitialAd2 {
    /** Test hook: when true, loads report an error and the ad stays not loaded. */
    public static boolean failLoads;

    public final Ad ad = new Ad();
    private final AdCallbackListener listener;
    private boolean showing;

    public InterstitialAd2(Activity activity, AdCallbackListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    /** The interstitial itself. */
    public final class Ad {
        private boolean loaded;
        private boolean loading;

        public boolean isLoaded() {
            return loaded;
        }

        public boolean isLoading() {
            return loading;
        }

        public void load() {
            loading = true;
            final boolean fail = failLoads;
            post(new Runnable() {
                @Override
                public void run() {
                    loading = false;
                    if (fail) {
                        listener.onAdError("home_interstitial", "load failed");
                    } else {
                        loaded = true;
                    }
                }
            });
        }

        /** The house ad's button and offline modes: the stand-in shows no content that they shape. */
        public void setButtonMode(int buttonMode) {
        }

        public void setOfflineMode(int offlineMode) {
        }

        /** Shows the ad; when it closes, listener.onAdDismissed() then onClosed run. */
        public void show(final Runnable onClosed) {
            showing = true;
            post(new Runnable() {
                @Override
                public void run() {
                    showing = false;
                    loaded = false;
                    listener.onAdDismissed();
                    onClosed.run();
                }
            });
        }
    }
}
