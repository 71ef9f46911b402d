/*
 * UI-thread task whose kind picks the job. Kind 0 treats data as the MainActivity, hides each of
 * its three banner views that exists, and asks adContainer for a new layout pass. Any other kind
 * treats data as an AppStarterThread and shows the privacy options form on the activity reached
 * through its listener and holder.
 */
package com.privanex.siren;

import android.view.View;
import com.google.android.ump.UserMessagingPlatform;

final class ViewUpdateTask implements Runnable {
    public final int kind;
    final Object data;

    public ViewUpdateTask(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A data object of the wrong type for its kind makes the cast throw a ClassCastException.
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) data;

                if (mainActivity.googleBanner != null) {
                    // INVISIBLE keeps the layout space. Banners that are null are skipped.
                    mainActivity.googleBanner.setVisibility(View.INVISIBLE);
                }
                if (mainActivity.unityBanner != null) {
                    mainActivity.unityBanner.setVisibility(View.INVISIBLE);
                }
                if (mainActivity.yandexBanner != null) {
                    mainActivity.yandexBanner.setVisibility(View.INVISIBLE);
                }
                if (mainActivity.adContainer != null) {
                    mainActivity.adContainer.requestLayout();
                    return;
                }
                return;
            default:
                MainActivity host = ((AppStarterThread) data).listener.holder.activity.activity;
                UserMessagingPlatform.showPrivacyOptionsForm(host, formError -> {
                });
                return;
        }
    }
}
