/*
 * Waits one millisecond off the UI thread, then posts a ConsentCheckRunnable to the activity's UI
 * thread; an interrupt skips the post.
 */
package com.privanex.siren;

final class DelayedUiThread extends Thread {
    final MainActivity activity;

    DelayedUiThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            sleep(1L);
            this.activity.runOnUiThread(new ConsentCheckRunnable(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
