/*
 * Confirm button handler that sets quitConfirmed first, so the flag is already true when
 * savePreferences and then MainActivity.onDialogConfirmed run.
 */
package com.privanex.siren;

import android.content.DialogInterface;

final class QuitDialogClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    QuitDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.quitConfirmed = true;

        this.activity.savePreferences();

        MainActivity.onDialogConfirmed(this.activity);
    }
}
