/*
 * Click handler that starts a new AppStarterThread on each click and passes itself, so the thread
 * can reach the holder.
 */
package com.privanex.siren;

import android.view.View;

final class StartClickListener implements View.OnClickListener {
    final DialogHolder holder;

    StartClickListener(DialogHolder dialogHolder) {
        this.holder = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        new AppStarterThread(this).start();
    }
}
