/*
 * Handles the RateDialog's OK button: it sets consent mode 2, saves preferences and a consent
 * record, then dismisses the dialog.
 */
package com.privanex.siren;

import android.view.View;

final class RateDialogOkListener implements android.view.View.OnClickListener {
	final RateDialog dialogHolder;
	
	RateDialogOkListener(final RateDialog rateDialog) {
		dialogHolder = rateDialog;
	}
		    	public final void onClick(View v) {
		    		
					final MainActivity act = dialogHolder.activity;
					
					// The mode becomes 2 either way, but background tasks start only when leaving
					// mode 0.
					if (act.consentMode == 0) {
						act.consentMode = 2;
						act.startBackgroundTasks();
					} else {
						act.consentMode = 2;
					}
					act.savePreferences(); 
					
					act.saveConsentRecord(act.getResources().getString(R.string.rateDefText));
				
					dialogHolder.dialog.dismiss();
		        	
		        }
	}
