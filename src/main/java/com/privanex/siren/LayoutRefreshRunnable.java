/*
 * Runnable that asks the activity's ad container to lay itself out again on the next layout pass.
 */
package com.privanex.siren;

final class LayoutRefreshRunnable implements Runnable {
    final MainActivity activity;
    LayoutRefreshRunnable(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void run() {
        this.activity.adContainer.requestLayout();
    }
}
