package com.privanex.siren;

import android.view.View;

/** "Give Consent" in the data-usage dialog: consent mode 1, recorded, and the ads set up again. */
final class GiveConsentClickListener implements View.OnClickListener {
    final DialogHolder holder;

    GiveConsentClickListener(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.dialog.dismiss();
        MainActivity activity = holder.activity;
        activity.consentMode = 1;
        activity.savePreferences();
        activity.saveConsentRecord("I accept");
        new DelayedUiThread(activity).start();
    }
}
