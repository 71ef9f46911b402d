/*
 * When the dialog is dismissed in any way, it refreshes the activity's ads first and then sets
 * currentSceneName back to startScene.
 */
package com.privanex.siren;

import android.content.DialogInterface;

final class MainMenuDismissListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    MainMenuDismissListener(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.refreshAds();
        this.activity.currentSceneName = "startScene";
    }
}
