// Stand-in for Google's User Messaging Platform (consent) entry point.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static ConsentInformation instance;

    /** The one consent information of the process (a new application object starts a new one). */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || !instance.belongsTo(app)) {
            instance = new ConsentInformation(app);
        }
        return instance;
    }

    /** Loads the consent form; the result is reported on the main looper. */
    public static void loadConsentForm(Context context, final OnConsentFormLoadSuccessListener onLoaded,
            final OnConsentFormLoadFailureListener onFailure) {
        final boolean fail = ConsentInformation.formFails;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    onFailure.onConsentFormLoadFailure(new FormError("consent form failed to load"));
                } else {
                    onLoaded.onConsentFormLoadSuccess(new ConsentForm());
                }
            }
        });
    }

    /** Shows the privacy-options form; the listener runs when it is dismissed. */
    public static void showPrivacyOptionsForm(Activity activity, final ConsentForm.OnConsentFormDismissedListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Privacy options")
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onConsentFormDismissed(null);
            }
        });
        dialog.show();
    }
}
