/*
 * Runnable for work that touches Android views, so it is posted to the UI thread. Mode 0 builds
 * and shows the consent dialog for the activity reached through a UiTickThread, and any other mode
 * makes the activity's banner view visible.
 */
package com.privanex.siren;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

final class UiThreadTask implements Runnable {
	public final int mode;
	final Object target;
	
	public UiThreadTask(final Object refobject, final int setmode) {
		mode = setmode;
		target = refobject;
	}
	
        public final void run(){
    		switch (mode) {
    		case 0:
    			final MainActivity activity = ((UiTickThread) target).owner.activity;
                // dialogMode is set to 2, the ad overlay is hidden and currentSceneName is set
                // before show is called.
                activity.dialogMode = 2;
                AlertDialog.Builder adb = new AlertDialog.Builder(activity);
                adb.setTitle(R.string.consentT);
                adb.setIcon(R.drawable.ic_consent);
                TextView tText = new TextView(activity);
                tText.setText(R.string.consentInfo);
                adb.setView(tText);
                // Agree and quit each get their own listener, while DismissStartListener runs
                // whenever the dialog closes.
                adb.setPositiveButton(R.string.agreeToConsent, new DialogOkListener(activity));
                adb.setNegativeButton(R.string.quitA, new QuitDialogClickListener(activity));
                adb.setOnDismissListener(new DismissStartListener(activity));
    			activity.hideAdOverlay();
                activity.currentSceneName = "alertDialogScene";
                adb.show();
    			break;
    		default:
    			((MainActivity) target).yandexBanner.setVisibility(View.VISIBLE);
    			break;
    		}
        }
}
