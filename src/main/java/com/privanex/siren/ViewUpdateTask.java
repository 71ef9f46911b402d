package com.privanex.siren;

import com.google.android.ump.UserMessagingPlatform;

final class ViewUpdateTask implements Runnable {
    public final int kind;
    final Object data;

    public ViewUpdateTask(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.data;
        // kind 0 expects a MainActivity. Any other kind expects an AppStarterThread, or the cast
        // throws.
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;

                if (mainActivity.googleBanner != null) {
                    // 4 is View.INVISIBLE, which keeps the layout space. Banners that are null are
                    // skipped.
                    mainActivity.googleBanner.setVisibility(4);
                }
                if (mainActivity.unityBanner != null) {
                    mainActivity.unityBanner.setVisibility(4);
                }
                if (mainActivity.yandexBanner != null) {
                    mainActivity.yandexBanner.setVisibility(4);
                }
                if (mainActivity.adContainer != null) {
                    // The container is re-laid out after the banners are hidden.
                    mainActivity.adContainer.requestLayout();
                    return;
                }
                return;
            default:
                MainActivity mainActivity2 = ((AppStarterThread) obj).listener.holder.activity.activity;
                UserMessagingPlatform.showPrivacyOptionsForm(mainActivity2, formError -> {
                });
                return;
        }
    }
}
