/*
 * Dialog button handler that only saves the activity's preferences; the dialog and button index
 * are ignored.
 */
package com.privanex.siren;

import android.content.DialogInterface;

final class DialogOkListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DialogOkListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.savePreferences();
    }
}
