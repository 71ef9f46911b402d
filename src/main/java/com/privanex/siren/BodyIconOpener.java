package com.privanex.siren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Also serves gfx/body.png. onConsentInfoUpdateSuccess() takes the load path only when
 * consentInformation.isConsentFormAvailable() is true and getConsentStatus() returns 2; any
 * other state sets interstitialFlag.
 */
final class BodyIconOpener implements IInputStreamOpener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    final MainActivity activity;

    public BodyIconOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        MainActivity current = this.activity;
        if (current.consentInformation.isConsentFormAvailable() && current.consentInformation.getConsentStatus() == 2) {
            RectangleImageOpener loadedListener = new RectangleImageOpener(current);
            KeyImageOpener failedListener = new KeyImageOpener(current);
            // Callback order matters: RectangleImageOpener is passed first and
            // KeyImageOpener second.
            UserMessagingPlatform.loadConsentForm(current, loadedListener, failedListener);
        } else {
            current.interstitialFlag = true;
        }

    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/body.png");
    }
}
