/*
 * Receives the choice from the review dialog that the MENU button opens. Choices 0 and 1 mark the
 * review as done and save it. Any other value only refreshes ads and restores the scene name.
 */
package com.privanex.siren;

import dialog.LoadCallback;

// обработка выбора в диалоге, открытом из кнопки MENU
final class AlertDialogResultHandler implements LoadCallback {
    final MenuButton menuButtonRouter;

    AlertDialogResultHandler(MenuButton owner) {
        this.menuButtonRouter = owner;
    }

    @Override
    public final void onResult(int choice) {

        MainActivity activity = this.menuButtonRouter.pauseScene.activity;
        if (choice == 0) {
            activity.reviewDone = true;
            activity.savePreferences();
        } else if (choice == 1) {
            activity.reviewDone = true;
            activity.savePreferences();
        }
        activity.refreshAds();
        // Replaces the alertDialogScene name set when the dialog opened, so it falls back to
        // startScene whatever the choice.
        activity.currentSceneName = "startScene";
    }
}
