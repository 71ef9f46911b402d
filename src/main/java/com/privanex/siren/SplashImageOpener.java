package com.privanex.siren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import dialog.LoadCallback;

// Result callback for LogoTimerCallback and splash image opener for MainActivity.
final class SplashImageOpener implements LoadCallback, IInputStreamOpener {
    /**
     * A LogoTimerCallback when used as LoadCallback, a MainActivity when used as opener; the other use
     * fails the cast.
     */
    final Object source;

    public SplashImageOpener(final Object source) {
        this.source = source;
    }

    @Override
    public void onResult(final int n) {
        // Results 0 and 1 mark consent received and save; 2 only saves; every result then
        // refreshes ads and sets the start scene.
        if (n == 0) {
            final MainActivity activity = ((LogoTimerCallback) this.source).activity;
            activity.consentReceived = true;
            activity.savePreferences();
        }
        else if (n == 1) {
            final MainActivity activity = ((LogoTimerCallback) this.source).activity;
            activity.consentReceived = true;
            activity.savePreferences();
        }
        else if (n == 2) {
            ((LogoTimerCallback) this.source).activity.savePreferences();
        }
        ((LogoTimerCallback)this.source).activity.refreshAds();
        ((LogoTimerCallback)this.source).activity.currentSceneName = "startScene";
    }

    @Override
    public InputStream open() throws IOException {
        return ((MainActivity) this.source).getAssets().open("gfx/policesiren.png");
    }
}
