/*
 * Click handler with an empty body; pressing the button only lets the dialog close.
 */
package com.privanex.siren;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    EmptyDialogClickListener() {
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
