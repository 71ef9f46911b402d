/*
 * Runs one of two UI-thread actions chosen by code. Code 0 expects a StartupPollThread payload and
 * picks the next startup step; any other code expects a MainActivity and shows its Google banner.
 * A payload of the wrong type for its code fails the cast.
 */
package com.privanex.siren;

import android.view.View;

// Runnable whose action is selected by code.
final class DeferredAction implements Runnable {
    public final int code;
    final Object payload;

    public DeferredAction(Object payload, int code) {
        this.code = code;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                final StartupPollThread poll = (StartupPollThread) payload;
                final LogoTimerCallback state = poll.state;
                // A loaded banner takes precedence; consentMode 0 only matters when no banner has
                // loaded.
                if (state.activity.bannerLoaded) {
                    final MainActivity activity = poll.state.activity;
                    MainActivity.requestConsentForm(activity);
                } else if (poll.state.activity.consentMode == 0) {
                    new RateDialog(poll.state.activity).show();
                } else {
                    poll.state.activity.startBackgroundTasks();
                }
                return;
            default:
                ((MainActivity) payload).googleBanner.setVisibility(View.VISIBLE);
        }
    }
}
