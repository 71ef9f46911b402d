/*
 * When the holder's dialog is dismissed, refreshes ads and sets currentSceneName to startScene,
 * but only while the holder's dismissed flag is still false.
 */
package com.privanex.siren;

import android.content.DialogInterface;

final class DismissSceneListener implements DialogInterface.OnDismissListener {
    final DialogHolder holder;

    DismissSceneListener(DialogHolder dialogHolder) {
        this.holder = dialogHolder;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogHolder dialogHolder = this.holder;
        if (!dialogHolder.dismissed) {
            dialogHolder.activity.refreshAds();
            dialogHolder.activity.currentSceneName = "startScene";
        }
    }
}
