/*
 * Shared state for one dialog: the owning activity, the dialog once it is created, and a dismissed
 * flag that DismissSceneListener checks.
 */
package com.privanex.siren;

import android.app.AlertDialog;

public final class DialogHolder {
    final MainActivity activity;
    AlertDialog dialog;
    boolean dismissed;

    public DialogHolder(MainActivity mainActivity) {
        this.activity = mainActivity;

        this.dialog = null;

        this.dismissed = false;
    }
}
