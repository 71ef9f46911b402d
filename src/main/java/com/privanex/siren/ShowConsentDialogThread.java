/*
 * Background thread that only posts ShowConsentDialogTask to the activity's UI thread and then
 * sleeps 10 ms. An interrupt during the sleep prints its stack trace.
 */
package com.privanex.siren;

final class ShowConsentDialogThread extends Thread {
    final ConsentTapSprite owner;
    ShowConsentDialogThread(final ConsentTapSprite consentTapSprite) {
        this.owner = consentTapSprite;
    }

    public final void run() {
        try {
            this.owner.scene.activity.runOnUiThread(new ShowConsentDialogTask(this));
            Thread.sleep(10);
        } catch (final InterruptedException exception) {
            exception.printStackTrace();
        }
    }
}
