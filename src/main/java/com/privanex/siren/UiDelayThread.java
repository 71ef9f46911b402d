/*
 * Sleeps 70 ms off the UI thread, then posts a StartupRunnable built with this thread to the
 * activity's UI thread. An interrupt skips the post.
 */
package com.privanex.siren;

// Posts a UI task after a short delay.
final class UiDelayThread extends Thread {
    final MainActivity activity;

    UiDelayThread(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(70L);
            this.activity.runOnUiThread(new StartupRunnable(this));
        }
        catch (final InterruptedException ex) {
            ex.printStackTrace();
        }
    }
}
