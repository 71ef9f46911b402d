package com.privanex.siren;

final class UiPostThread extends Thread {
    final GameScene2 scene;
    final int index;

    UiPostThread(GameScene2 gameScene2, int index) {
        this.scene = gameScene2;
        this.index = index;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            // Posts TaskRunnable with kind 1 to the UI thread. The sleep afterwards does not delay
            // it.
            this.scene.activity.runOnUiThread(new TaskRunnable(this, 1));

            Thread.sleep(10L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
