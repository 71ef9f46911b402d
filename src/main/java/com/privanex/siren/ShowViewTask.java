package com.privanex.siren;

import android.view.View;

final class ShowViewTask implements Runnable {
    final MainActivity activity;

    ShowViewTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Unlike ViewUpdateTask, there is no null check here.
        this.activity.unityBanner.setVisibility(View.VISIBLE);
    }
}
