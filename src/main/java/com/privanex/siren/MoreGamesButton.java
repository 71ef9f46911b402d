/*
 * A MORE GAMES label at a fixed height of 510 in the menu scene. On touch down it logs a
 * more_button_clicked analytics event with the activity's current more-button mode.
 */
package com.privanex.siren;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class MoreGamesButton extends LabelText {
    final MenuScene mainMenu;

    MoreGamesButton(MenuScene menuScene, float centerX, Font font) {
        super(menuScene.activity, centerX, 510.0f, "MORE GAMES", font);
        this.mainMenu = menuScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) {
        super.onAreaTouched(touchEvent, touchX, touchY);
        String mode;

       

        if (touchEvent.isActionDown()) {
            MenuScene menuScene = this.mainMenu;
            
            // The mode is appended as given, so a mode of 1 yields moreButtonMode_=_1.
            mode = "moreButtonMode_=_" + menuScene.activity.getMoreButtonMode();
            // событие нажатия кнопки MORE GAMES
            
            
            menuScene.activity.logFirebaseEvent("more_button_clicked", mode);
        }
        // Always returns true, so every touch counts as handled.
        return true;
    }
}
