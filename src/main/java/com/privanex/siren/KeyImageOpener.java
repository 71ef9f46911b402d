/*
 * Opens gfx/key.png for texture loading and also listens for failures of both the consent info
 * update and the consent form load. Either failure is routed to the activity's onImageTapped hook.
 */
package com.privanex.siren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

// открывает gfx/key.png и также слушает ошибки согласия
final class KeyImageOpener implements IInputStreamOpener, ConsentInformation.OnConsentInfoUpdateFailureListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {
    final MainActivity activity;

    public KeyImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/key.png");
    }

    @Override // OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // InfoImageOpener's success listener calls this same hook, so consent success and failure
        // both continue through onImageTapped.
        MainActivity.onImageTapped(activity);
    }

    @Override // OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(FormError formError) {
        // Form load failures take the same path as info update failures, so each ends in one
        // onImageTapped call.
        onConsentInfoUpdateFailure(formError);
    }
}
