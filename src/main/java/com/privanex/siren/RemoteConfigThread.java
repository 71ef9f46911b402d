/*
 * Sets up Firebase Remote Config on a background thread. It registers defaults taken from the
 * activity's current field values, then fetches and activates, and ConfigFetchListener copies the
 * results back. Because the defaults mirror the in-memory fields, a key with no remote value
 * resolves to what the activity already holds.
 */
package com.privanex.siren;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

final class RemoteConfigThread extends Thread {
    final MainActivity activity;

    RemoteConfigThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            this.activity.remoteConfig = FirebaseRemoteConfig.getInstance();
            MainActivity current = this.activity;
            HashMap defaults = new HashMap();
            defaults.put("max_ad_content_rating", "T");
            defaults.put("interstitial_period", current.idleIntervalMs);
            // These two defaults are the strings "false" and "true", which getBoolean in
            // ConfigFetchListener reads as booleans.
            defaults.put("show_ad_on_exit", "false");
            defaults.put("show_banner_for_children", "true");
            defaults.put("more_button_mode", current.moreButtonMode);
            defaults.put("home_interstitial_button_mode", current.savedState);
            defaults.put("home_interstitial_offline_mode", current.savedFlag);
            defaults.put("home_banner_offline_mode", current.difficulty);
            defaults.put("direct_button_mode", current.directButtonMode);
            defaults.put("more_button_other_value", current.moreButtonOtherValue);
            defaults.put("show_my_review_window", current.soundAllowed);
            defaults.put("minimum_rating_for_review", current.alertMaxCount);
            defaults.put("ask_for_review_during_the_game", current.feedbackAllowed);
            defaults.put("load_unity_after_five_seconds", current.loadUnityAfterFiveSeconds);
            defaults.put("load_yandex_after_five_seconds", current.loadYandexAfterFiveSeconds);
            defaults.put("load_yandex_when_admob_failed", current.loadYandexWhenAdmobFailed);
            current.remoteConfig.setDefaultsAsync(defaults);
            // If setup throws first, the exception is printed, no listener is attached and the
            // activity fields keep their values.
            current.remoteConfig.fetchAndActivate().addOnCompleteListener(new ConfigFetchListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
