// Stand-in for UMP's consent form: a plain dialog; dismissing it records consent as obtained.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        /** The form was dismissed; formError is null when it closed normally. */
        void onConsentFormDismissed(FormError formError);
    }

    public void show(final Activity activity, final OnConsentFormDismissedListener onDismissed) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("This game and its ad partners use data to show ads.")
                .setPositiveButton("Accept", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                UserMessagingPlatform.getConsentInformation(activity).setConsentObtained();
                onDismissed.onConsentFormDismissed(null);
            }
        });
        dialog.show();
    }
}
