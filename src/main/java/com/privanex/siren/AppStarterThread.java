/*
 * Runs on its own thread and reaches the activity through listener.holder. It queues
 * ViewUpdateTask mode 1, with itself as owner, on the UI thread, then sleeps 10 ms.
 */
package com.privanex.siren;

// Posts the privacy options form to the UI thread.
final class AppStarterThread extends Thread {
    final StartClickListener listener;

    AppStarterThread(StartClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            this.listener.holder.activity.runOnUiThread(new ViewUpdateTask(this, 1));
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
