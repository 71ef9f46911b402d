/*
 * Background thread that posts an AdTimerTask to the UI thread through the ColumnSprite's scene
 * activity and then sleeps 10 ms; the interval check itself runs on the UI thread.
 */
package com.privanex.siren;

final class AdTimerThread extends Thread {
    final ColumnSprite owner;

    AdTimerThread(ColumnSprite columnSprite) {
        this.owner = columnSprite;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            this.owner.parentScene.activity.activity.runOnUiThread(new AdTimerTask(this));

            Thread.sleep(10L);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
