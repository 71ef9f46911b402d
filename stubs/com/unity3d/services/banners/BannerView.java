// Stand-in for the Unity Ads banner: a plain View that reports its load on the main looper.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.unity3d.ads.UnityAds;

/**
 * A View that draws nothing. load ignores the size and makes no ad request; it posts
 * onBannerLoaded, or a failure when UnityAds.failLoads was set at the call.
 */
public class BannerView extends View {
    public interface IListener {
        void onBannerLoaded(BannerView bannerView);
        void onBannerShown(BannerView bannerView);
        void onBannerClick(BannerView bannerView);
        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);
        void onBannerLeftApplication(BannerView bannerView);
    }

    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean fail = UnityAds.failLoads;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    listener.onBannerFailedToLoad(BannerView.this, new BannerErrorInfo("no fill for " + placementId));
                } else {
                    listener.onBannerLoaded(BannerView.this);
                }
            }
        });
    }
}
