package com.privanex.siren;

final class UiPostThread extends Thread {
    final LevelSelectScene scene;
    final int index;

    UiPostThread(LevelSelectScene scene, int index) {
        this.scene = scene;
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
