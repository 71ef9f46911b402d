package com.privanex.siren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import consent.ConsentDialog;
import consent.FormListener;

final class RectangleImageOpener implements IInputStreamOpener, FormListener { // также получает загруженную форму согласия
    final MainActivity activity;

    public RectangleImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A new asset stream is opened on every call.
     */
    @Override
    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/rectangle.png");
    }

    /**
     * The form is stored on the activity before onConsentReady runs, so that step can read
     * consentForm.
     */
    @Override // FormListener
    public final void onLoaded(ConsentDialog consentForm) {
       final MainActivity ma = activity;
       ma.consentForm = consentForm;
       MainActivity.onConsentReady(ma);
    }
}
