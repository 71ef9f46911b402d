/*
 * A CONTINUE label in the pause scene. On touch down it records gameScene as the current scene
 * name and switches the engine back to the activity's game scene.
 */
package com.privanex.siren;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

//continue button
final class ContinueButton extends LabelText {
    final PauseScene pauseScene;

    ContinueButton(PauseScene pauseScene, float centerX, float centerY, Font font) {
        super(pauseScene.activity, centerX, centerY, "CONTINUE", font);
        this.pauseScene = pauseScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) {
        super.onAreaTouched(touchEvent, touchX, touchY);
        if (touchEvent.isActionDown()) {

            PauseScene pauseScene = this.pauseScene;
            MainActivity mainActivity = pauseScene.activity;
            mainActivity.currentSceneName = "gameScene";
            mainActivity.mEngine.setScene(pauseScene.activity.gameScene);
        }
        // Returns true for every event, including moves and releases, so each touch is reported as
        // handled.
        return true;
    }
}
