/*
 * Dismiss handler that always refreshes ads and sets currentSceneName to startScene, with no flag
 * check, unlike DismissSceneListener.
 */
package com.privanex.siren;

import android.content.DialogInterface;

final class DismissStartListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    DismissStartListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.refreshAds();

        this.activity.currentSceneName = "startScene";
    }
}
