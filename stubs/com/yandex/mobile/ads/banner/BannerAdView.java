// Stand-in for the Yandex banner: a plain View that reports its load on the main looper.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

/**
 * A View that draws nothing. loadAd ignores the request and makes no network call; it posts
 * onAdLoaded, or error code 4 when MobileAds.failLoads was set at the call.
 */
public class BannerAdView extends View {
    private String adUnitId;
    private BannerAdEventListener listener;
    private boolean destroyed;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final boolean fail = MobileAds.failLoads;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (fail) {
                    listener.onAdFailedToLoad(new AdRequestError(4, "no fill for " + adUnitId));
                } else {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /** Stops any pending report. */
    public void destroy() {
        destroyed = true;
    }
}
