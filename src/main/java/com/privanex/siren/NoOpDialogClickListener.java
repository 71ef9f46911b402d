/*
 * Dialog button handler that does nothing, so a click leaves only the dialog's own default
 * handling.
 */
package com.privanex.siren;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    NoOpDialogClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
