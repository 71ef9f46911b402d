package com.privanex.siren;

import dialog.LoadCallback;

// обработка выбора в диалоге, открытом из кнопки MENU
final class AlertDialogResultHandler implements LoadCallback {
    final MenuButton menuButtonRouter;

    AlertDialogResultHandler(MenuButton owner) {
        this.menuButtonRouter = owner;
    }

    /**
     * Choices 0 and 1 both set reviewDone and save. Any other choice leaves reviewDone as it is.
     * Every choice refreshes ads and sets the name to startScene.
     */
    @Override
    public final void onResult(int choice) {

        if (choice == 0) {
            MenuButton owner = this.menuButtonRouter;
            MainActivity owner2 = owner.pauseScene.activity;
            owner2.reviewDone = true;
            owner2.savePreferences();
        } else if (choice == 1) {
            MenuButton owner3 = this.menuButtonRouter;
            MainActivity owner4 = owner3.pauseScene.activity;
            owner4.reviewDone = true;
            owner4.savePreferences();
        }
        MenuButton owner5 = this.menuButtonRouter;
        owner5.pauseScene.activity.refreshAds();
        owner5.pauseScene.activity.currentSceneName = "startScene";
    }
}
