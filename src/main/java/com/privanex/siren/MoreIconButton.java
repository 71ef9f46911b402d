/*
 * A sprite created at 0, 0. Its touch handler first passes the event to Sprite, then on touch-down
 * only logs an analytics event, reading the mode through the menu scene's activity.
 */
package com.privanex.siren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** The menu row's "more" icon: logs more_button_clicked with the mode, as MoreGamesButton does. */
final class MoreIconButton extends Sprite {
    final MenuScene scene;

    MoreIconButton(MenuScene scene, TextureRegion region, VertexBufferObjectManager manager) {
        super(0.0f, 0.0f, region, manager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) {
        super.onAreaTouched(touchEvent, touchX, touchY);
        if (touchEvent.isActionDown()) {
            this.scene.activity.logFirebaseEvent("more_button_clicked", "moreButtonMode_=_" + this.scene.activity.getMoreButtonMode());
        }
        // Every touch action, move and up included, is reported as handled.
        return true;
    }
}
