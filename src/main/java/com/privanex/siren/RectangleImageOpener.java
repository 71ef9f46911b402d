/*
 * Opens gfx/rectangle.png for texture loading and also receives the consent form once it loads. It
 * stores the form on the activity, then notifies the activity through onConsentReady.
 */
package com.privanex.siren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

final class RectangleImageOpener implements IInputStreamOpener, UserMessagingPlatform.OnConsentFormLoadSuccessListener { // также получает загруженную форму согласия
    final MainActivity activity;

    public RectangleImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/rectangle.png");
    }

    @Override // OnConsentFormLoadSuccessListener
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
       final MainActivity ma = activity;
       // Stored before onConsentReady is called, so the activity's consentForm field already holds
       // the form during that call.
       ma.consentForm = consentForm;
       MainActivity.onConsentReady(ma);
    }
}
