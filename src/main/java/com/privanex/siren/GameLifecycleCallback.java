package com.privanex.siren;

final class GameLifecycleCallback extends G2.z {
    final MainActivity activity;

    GameLifecycleCallback(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void s() {
        this.activity.bannerEnabled = true;
        MainActivity.refreshBannersForScene(this.activity);
    }

    @Override
    public final void n(final n0.j_2 adError) {
        this.activity.bannerEnabled = false;
        this.activity.googleBanner.setVisibility(android.view.View.INVISIBLE);
        this.activity.initUnityBanner();
        if (this.activity.adOverlay != null) {
            this.activity.adOverlay.Y();
        } else {
            this.activity.createHomeBanner();
        }
        if (this.activity.yandexBannerEnabled) {
            this.activity.initYandexBanner();
        }
    }
}
