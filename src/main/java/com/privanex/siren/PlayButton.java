/*
 * A PLAY label at height 350 in the menu scene. On touch down it records optionsScene as the
 * previous scene, hides the ad overlay and hands off to the activity's interstitial timer check.
 */
package com.privanex.siren;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class PlayButton extends LabelText {
    final MenuScene mainMenu;

    PlayButton(MenuScene menuScene, float centerX, Font font) {
        super(menuScene.activity, centerX, 350.0f, "PLAY", font);
        this.mainMenu = menuScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) {
        super.onAreaTouched(touchEvent, touchX, touchY);

        if (touchEvent.isActionDown()) {
            MenuScene menuScene = this.mainMenu;
            MainActivity mainActivity = menuScene.activity;
            // Set before checkInterstitialTimer runs, so the previous scene name is already in
            // place during that check.
            mainActivity.previousSceneName = "optionsScene";
            mainActivity.hideAdOverlay();
            
            menuScene.activity.checkInterstitialTimer();

        }
        return true;
    }
}
