package com.privanex.siren;

final class AdTimerTask implements Runnable {
    final AdTimerThread owner;

    AdTimerTask(AdTimerThread adTimerThread) {
        this.owner = adTimerThread;
    }

    // Starts an ad check once the configured interval has passed since the last one
    @Override // java.lang.Runnable
    public final void run() {
        if (this.owner.owner.parentScene.activity.hasAdReady()) {
            long currentTimeMillis = System.currentTimeMillis();
            MainActivity mainActivity = this.owner.owner.parentScene.activity;
            // With checkIntervalMs at 60000, a run 59000 ms after lastCheckTime starts nothing.
            if (currentTimeMillis - mainActivity.lastCheckTime >= mainActivity.checkIntervalMs) {
                new AdCheckThread(mainActivity).start();
            }
        }
    }
}
