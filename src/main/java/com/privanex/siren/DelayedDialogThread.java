/*
 * Posts a DialogRunnable to the UI thread and then sleeps; key 0 expects an ActionButtonSprite
 * target, and any other key expects a DialogScene.
 */
package com.privanex.siren;

final class DelayedDialogThread extends Thread {
    public final int key;
    final Object target;

    public DelayedDialogThread(Object target, int key) {
        this.key = key;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(key) {
        case 0:
            try {
                ((ActionButtonSprite) target).scene.activity.runOnUiThread(new DialogRunnable(this, 0));
                // The sleep follows the post, so it does not delay the dialog. The return keeps
                // case 0 out of the default branch, and an interrupt breaks out instead.
                sleep(300L);
                return;
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        default:
            try {
                ((DialogScene) target).host.activity.runOnUiThread(new DialogRunnable(this, 1));
                sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }
}
