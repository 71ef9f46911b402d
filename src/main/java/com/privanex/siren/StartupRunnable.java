/*
 * Runs startup work for the activity held by a UiDelayThread: optional analytics, the
 * remote-config thread, the stored unlock level and the Google banner, with mobile ads last.
 */
package com.privanex.siren;

import com.google.firebase.analytics.FirebaseAnalytics;

final class StartupRunnable implements Runnable {
    final UiDelayThread holder;

    StartupRunnable(UiDelayThread holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        UiDelayThread owner = this.holder;
        int mode = owner.activity.consentMode;
        MainActivity current = owner.activity;
        // mode and current.consentMode read the same field, so analytics starts only for
        // consentMode 1 or 2.
        if (mode > 0 && current.consentMode < 3) {
            current.analytics = FirebaseAnalytics.getInstance(current.activity);
        }

        RemoteConfigThread configThread = new RemoteConfigThread(current);
        configThread.start();
        // Overwrites the in-memory level with the stored one, defaulting to 0. Mobile ads start
        // only if consentInformation.canRequestAds() is true.
        current.blockLevelUnlocked = current.prefs.getInt("blockLevelUnlocked", 0);
        current.initGoogleBanner();
        if (current.consentInformation.canRequestAds()) {
            current.initMobileAds();
        }

    }
}
