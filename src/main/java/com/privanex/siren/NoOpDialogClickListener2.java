/*
 * Click handler with an empty body; pressing the button only lets the dialog close.
 */
package com.privanex.siren;

import android.content.DialogInterface;

final class NoOpDialogClickListener2 implements DialogInterface.OnClickListener {
    NoOpDialogClickListener2() {
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
