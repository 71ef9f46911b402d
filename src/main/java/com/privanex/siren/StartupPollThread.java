package com.privanex.siren;

// Waits up to 30 x 100 ms for one of the startup flags, then continues on the UI thread.
final class StartupPollThread extends Thread {
    final LogoTimerCallback state;

    StartupPollThread(final LogoTimerCallback state) {
        this.state = state;
    }

    @Override
    public void run() {
        int i = 0;
        // Stops early once any of the three flags is set; at most 30 waits, about 3 s.
        while (i < 30 && !this.state.activity.bannerLoaded && !this.state.activity.interstitialFlag && !this.state.activity.rewardedFlag) {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                // An interrupt ends the thread here, so the UI step is never posted.
                throw new RuntimeException(e);
            }
            i++;
        }
        this.state.activity.runOnUiThread(new DeferredAction(this, 0));
    }
}
