/*
 * Runs when the fetch started by RemoteConfigThread finishes and writes each value onto shared
 * MainActivity fields, pushing some straight into live ad objects. Most keys are read inside their
 * own try, so a bad value skips only that field. The boolean reads are not wrapped, so an
 * exception there ends the rest of the pass through the outer catch.
 */
package com.privanex.siren;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Copies fetched remote-config values into the activity. If task.isSuccessful() is false, nothing
 * changes.
 */
final class ConfigFetchListener implements OnCompleteListener {
    final RemoteConfigThread configThread;

    ConfigFetchListener(RemoteConfigThread configThread) {
        this.configThread = configThread;
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfigThread thread = this.configThread;
        if (task.isSuccessful()) {
            try {
                MainActivity activity = thread.activity;

                String rating;
                // A failure reading the rating returns at once, so none of the later keys are
                // applied.
                try {
                    rating = activity.remoteConfig.getString("max_ad_content_rating");
                } catch (Exception e) {
                    return;
                }

                // The rating is applied only while consentMode is below 3. Each case value is the
                // String hashCode of its literal, for example "MA" gives 77*31+65=2452, and
                // equals() rules out colliding strings. Any other rating leaves maxContentRating
                // unchanged.
                if (activity.consentMode < 3) {
                    switch(rating.hashCode()) {
                    case 71:
                        if (rating.equals("G")) {
                            activity.maxContentRating = "G";
                        }
                        break;
                    case 84:
                        if (rating.equals("T")) {
                            activity.maxContentRating = "T";
                        }
                        break;
                    case 2452:
                        if (rating.equals("MA")) {
                            activity.maxContentRating = "MA";
                        }
                        break;
                    case 2551:
                        if (rating.equals("PG")) {
                            activity.maxContentRating = "PG";
                        }
                    }
                }

                try {
                    // The key is the one the defaults name. Only values in (0, 300000] replace it.
                    long period = activity.remoteConfig.getLong("interstitial_period");
                    if (period > 0L && period <= 300000L) {
                        activity.idleIntervalMs = period;
                    }
                } catch (Exception e) {
                }

                // Creates the home interstitial, then loads it only if it exists, is not showing
                // and has not already loaded.
                if (activity.remoteConfig.getBoolean("show_ad_on_exit")) {
                    activity.createHomeInterstitial();
                    InterstitialAd2 homeAds = activity.homeAdsScene;
                    if (homeAds != null && !homeAds.isShowing() && !activity.homeAdsScene.ad.isLoaded()) {
                        activity.homeAdsScene.ad.load();
                    }
                }

                // A false value sets the flag in every mode, but the overlay is hidden at once
                // only when consentMode is 3.
                if (!activity.remoteConfig.getBoolean("show_banner_for_children")) {
                    activity.bannersHiddenForChildren = true;
                    if (activity.consentMode == 3) {
                        activity.hideAdOverlay();
                    }
                }

                try {
                    // The (int) cast keeps the low 32 bits, so a remote value such as 4294967297
                    // becomes 1.
                    activity.moreButtonMode = (int)activity.remoteConfig.getLong("more_button_mode");
                } catch (Exception e) {
                }

                try {
                    // The value is stored even when homeAdsScene is null, but it reaches the ad
                    // now only if homeAdsScene already exists.
                    activity.savedState = (int)activity.remoteConfig.getLong("home_interstitial_button_mode");
                    if (activity.homeAdsScene != null) {
                        activity.homeAdsScene.ad.setButtonMode(activity.savedState);
                    }
                } catch (Exception e) {
                }

                try {
                    activity.savedFlag = (int)activity.remoteConfig.getLong("home_interstitial_offline_mode");
                    if (activity.homeAdsScene != null) {
                        activity.homeAdsScene.ad.setOfflineMode(activity.savedFlag);
                    }
                } catch (Exception e) {
                }

                try {
                    // The difficulty field holds the home banner offline mode and is forwarded to
                    // adOverlay when that overlay exists.
                    activity.difficulty = (int)activity.remoteConfig.getLong("home_banner_offline_mode");
                    if (activity.adOverlay != null) {
                        activity.adOverlay.setOfflineMode(activity.difficulty);
                    }
                } catch (Exception e) {
                }

                try {
                    activity.directButtonMode = (int)activity.remoteConfig.getLong("direct_button_mode");
                } catch (Exception e) {
                }

                try {
                    activity.moreButtonOtherValue = activity.remoteConfig.getString("more_button_other_value");
                } catch (Exception e) {
                }

                // soundAllowed takes show_my_review_window, and LogoTimerCallback reads it to
                // choose between the review dialog and UiTickThread.
                activity.soundAllowed = activity.remoteConfig.getBoolean("show_my_review_window");

                try {
                    // alertMaxCount is the value LogoTimerCallback hands to ReviewDialog.
                    activity.alertMaxCount = (int)activity.remoteConfig.getLong("minimum_rating_for_review");
                } catch (Exception e) {
                }

                activity.feedbackAllowed = activity.remoteConfig.getBoolean("ask_for_review_during_the_game");
                activity.loadUnityAfterFiveSeconds = activity.remoteConfig.getBoolean("load_unity_after_five_seconds");
                activity.loadYandexAfterFiveSeconds = activity.remoteConfig.getBoolean("load_yandex_after_five_seconds");
                activity.loadYandexWhenAdmobFailed = activity.remoteConfig.getBoolean("load_yandex_when_admob_failed");
            } catch (Exception e) {
            }

        }
    }
}
