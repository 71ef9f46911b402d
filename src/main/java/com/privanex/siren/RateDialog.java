/*
 * Builds and shows a dialog from a vertical layout holding the message, a store-link text whose
 * click goes to OpenStoreLinkListener, and an OK button handled by RateDialogOkListener; both
 * listeners get this object, and the dialog field stays null until show() has run.
 */
package com.privanex.siren;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** First-start notice (consentMode 0): the message, a store link and an OK button. */
final class RateDialog {
    final MainActivity activity;
    AlertDialog dialog;

    RateDialog(MainActivity activity) {
        this.activity = activity;
    }

    final void show() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(activity);
        message.setText(R.string.rateDefText);
        layout.addView(message);
        TextView link = new TextView(activity);
        link.setText(R.string.baseStoreLink);
        link.setOnClickListener(new OpenStoreLinkListener(this));
        layout.addView(link);
        Button ok = new Button(activity);
        ok.setText("OK");
        ok.setOnClickListener(new RateDialogOkListener(this));
        layout.addView(ok);
        // Not cancelable, so back and touches outside the dialog leave it open.
        dialog = new AlertDialog.Builder(activity).setView(layout).setCancelable(false).create();
        dialog.show();
    }
}
