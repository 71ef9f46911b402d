// Stand-in for the Google Mobile Ads (AdMob) SDK entry point: init only, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    /** Test hook: when true, every AdMob load reports failure. */
    public static boolean failLoads;

    public static void initialize(Context context) {
        Log.d("Ads", "MobileAds initialized");
    }
}
