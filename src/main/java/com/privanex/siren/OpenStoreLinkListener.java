/*
 * Opens the app store link from the baseStoreLink string resource when clicked, using the activity
 * held by the given RateDialog.
 */
package com.privanex.siren;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenStoreLinkListener implements android.view.View.OnClickListener {
	final RateDialog dialogHolder;
	
	OpenStoreLinkListener(final RateDialog rateDialog) {
		dialogHolder = rateDialog;
	}
		    	public final void onClick(View v) {
					try {
						final MainActivity act = dialogHolder.activity;
						
						// Any failure, such as no app able to view the link, is silently ignored.
						String url = act.getResources().getString(R.string.baseStoreLink); 
	                    Intent i = new Intent(Intent.ACTION_VIEW);
	                    i.setData(Uri.parse(url));
	                    act.startActivity(i);
					} catch (Exception e) {
					}
		        }
	}
