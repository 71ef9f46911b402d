package com.privanex.siren;

import android.view.View;

/** "Withdraw Consent" in the data-usage dialog: closes it and asks for confirmation. */
final class DialogScene implements View.OnClickListener {
    final DialogHolder host;

    DialogScene(DialogHolder holder) {
        this.host = holder;
    }

    @Override
    public final void onClick(View view) {
        host.dismissed = true;
        host.dialog.dismiss();
        new DelayedDialogThread(this, 1).start();
    }
}
