/*
 * Waits for introShown and bannerEnabled, then shows the start scene and refreshes ads.
 */
package com.privanex.siren;

final class SceneStartThread extends Thread {
    final MainActivity activity;

    SceneStartThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            sleep(10L);

            // Waits up to ten intervals until both flags are set
            for(int attempt = 0; attempt < 10; ++attempt) {
                // Each check follows a 500 ms sleep, so the wait lasts at least half a second. It
                // ends after about 5010 ms even if the flags never become true.
                sleep(500L);
                if (activity.introShown && activity.bannerEnabled) {
                    break;
                }
            }

            MainActivity current = this.activity;
            if (current.mEngine != null) {
                current.mEngine.setScene(current.startScene);
                current.currentSceneName = "startScene";
                current.refreshAds();
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
