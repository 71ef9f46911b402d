package com.privanex.siren;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

/*
Класс RewardedAdEventHandler обрабатывает события наградной рекламы.
Он реализует интерфейс RewardedAdEventListener, предоставляющий методы обратного вызова (callback methods) для различных событий.
 */

final class RewardedAdEventHandler implements RewardedAdEventListener {
    final MainActivity activity; // MainActivity - это ссылка на основную активность приложения.

    RewardedAdEventHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() { // Срабатывает при клике на рекламное объявление.
    }

    /**
     * On dismissal the used ad's listener is cleared and the field nulled before a new load is
     * requested, so the field never keeps the dismissed instance.
     */
    @Override
    public final void onAdDismissed() {

        MainActivity mainActivity = activity;
        if (mainActivity.yandexRewardedAd != null) {
            mainActivity.yandexRewardedAd.setAdEventListener(null);
            mainActivity.yandexRewardedAd = null;
        }
        mainActivity.initYandexRewarded();
        mainActivity.lastCheckTime = System.currentTimeMillis(); // Запоминаем время закрытия рекламы.
        LevelSelectScene optionsScene = mainActivity.optionsScene;
        optionsScene.updateColumnStates();
    }

    /**
     * Same cleanup and reload as on dismissal, but no close time is stored and the options scene
     * is not notified.
     */
    @Override
    public final void onAdFailedToShow(AdError adError) { // Срабатывает при неудачной попытке показать рекламу.
        if (activity.yandexRewardedAd != null) {
            activity.yandexRewardedAd.setAdEventListener(null);
            activity.yandexRewardedAd = null;
        }
        activity.initYandexRewarded();

    }

    @Override
    public final void onAdImpression(ImpressionData impressionData) {
    }

   @Override
    public final void onAdShown() { // Срабатывает при успешном показе рекламы.
    }

    /**
     * Each reward adds exactly one to blockLevelUnlocked, and it is saved right away with
     * savePreferences.
     */
    @Override
    public final void onRewarded(Reward reward) { // Срабатывает при получении пользователем вознаграждения.
        final MainActivity ma = activity;
        ma.blockLevelUnlocked++;
        ma.savePreferences();

    }
}
