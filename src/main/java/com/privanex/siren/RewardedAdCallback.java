package com.privanex.siren;

import android.util.Log;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

final class RewardedAdCallback extends RewardedAdLoadCallback {
    final MainActivity activity;

    RewardedAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * On a load failure the stored ad is cleared and Unity is tried next. Yandex is also tried
     * when loadYandexWhenAdmobFailed is set.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.activity.rewardedAd = null;
        MainActivity.resetAdState(this.activity);
        this.activity.loadUnityRewarded();
        if (!this.activity.loadYandexWhenAdmobFailed) {
            return;
        }
        this.activity.initYandexRewarded();
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        // The loaded object goes into rewardedAd, and RewardedAdListener is attached to it.
        Log.d("Ads", "rewarded admob loaded");
        this.activity.rewardedAd = rewardedAd;
        this.activity.rewardedAd.setFullScreenContentCallback(new RewardedAdListener(this.activity));
    }
}
