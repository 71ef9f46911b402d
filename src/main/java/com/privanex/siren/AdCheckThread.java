/*
 * Background thread that posts an AdShowTask to the activity's UI thread and then sleeps 10 ms, so
 * the ad is chosen and shown on the UI thread, not here.
 */
package com.privanex.siren;

final class AdCheckThread extends Thread {
    final MainActivity activity;

    AdCheckThread(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            this.activity.runOnUiThread(new AdShowTask(this));

            Thread.sleep(10L);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
