package com.privanex.siren;

final class ShowViewTask implements Runnable {
    final MainActivity activity;

    ShowViewTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 is View.VISIBLE. Unlike ViewUpdateTask, there is no null check here.
        this.activity.unityBanner.setVisibility(0);
    }
}
