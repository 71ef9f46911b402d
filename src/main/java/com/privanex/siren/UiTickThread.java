/*
 * Short-lived background thread that posts the consent dialog task to the UI thread, then sleeps
 * 10 ms and ends.
 */
package com.privanex.siren;

final class UiTickThread extends Thread {
	final LogoTimerCallback owner;
	
	UiTickThread(final LogoTimerCallback logoTimerCallback) {
		owner = logoTimerCallback;
	}
	
    public final void run() {
    	try { 
	    	owner.activity.runOnUiThread(new UiThreadTask(this, 0));				//shows consent dialog
			Thread.sleep(10);
		} catch (InterruptedException e) {
	    	e.printStackTrace();
		}
    }
}
