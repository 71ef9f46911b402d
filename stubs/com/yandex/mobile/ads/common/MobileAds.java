// Stand-in for the Yandex Mobile Ads SDK entry point: init reported on the main looper, no network.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    /** Test hook: when true, every Yandex load reports failure. */
    public static boolean failLoads;

    public static void initialize(Context context, final InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationCompleted();
            }
        });
    }
}
