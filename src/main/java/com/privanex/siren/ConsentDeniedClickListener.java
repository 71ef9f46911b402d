/*
 * Handles the dialog button that declines consent. It sets consentMode to 2, saves the
 * preferences, and then stores a consent record labelled with the withdrawn string resource.
 */
package com.privanex.siren;

import android.content.DialogInterface;

final class ConsentDeniedClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ConsentDeniedClickListener(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(DialogInterface arg0, int arg1) {
        this.activity.consentMode = 2;
        this.activity.savePreferences();
        this.activity.saveConsentRecord(this.activity.getResources().getString(R.string.txtWithdrawn));
    }
}
