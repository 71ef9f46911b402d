package com.privanex.siren;

final class RewardedAdCallback extends D0.c_2 {
    final MainActivity activity;

    RewardedAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * On a load failure the stored ad is cleared and Unity is tried next. Yandex is also tried
     * when loadYandexWhenAdmobFailed is set.
     */
    @Override
    public final void g(n0.j_2 adError) {
        this.activity.interstitialAd = null;
        MainActivity.resetAdState(this.activity);
        this.activity.loadUnityRewarded();
        if (!this.activity.loadYandexWhenAdmobFailed) {
            return;
        }
        MainActivity mainActivity = this.activity;
        mainActivity.initYandexRewarded();
    }

    @Override
    public final void h(Object obj) {
        // The loaded object goes into interstitialAd, and RewardedAdListener is attached to it.
        D0.b_2 rewardedAd = (D0.b_2) obj;
        h0.a_2.d("rewarded admob loaded");
        this.activity.interstitialAd = rewardedAd;
        this.activity.interstitialAd.c(new RewardedAdListener(this.activity));
    }
}
