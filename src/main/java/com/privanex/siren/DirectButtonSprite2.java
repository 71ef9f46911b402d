/*
 * A menu sprite placed at 0,0 that sends a touch-down analytics event through the scene activity's
 * logFirebaseEvent, tagged with the current directButtonMode.
 */
package com.privanex.siren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * On touch-down, logs "direct_button_clicked" only when directButtonMode is at least -3, with
 * the mode appended as "directButtonMode_=_<mode>".
 */
final class DirectButtonSprite2 extends Sprite {
    final MenuScene scene;

    DirectButtonSprite2(MenuScene scene, TextureRegion region, VertexBufferObjectManager manager) {
        super(0.0F, 0.0F, region, manager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
        // The base handler sees every event before the mode check. Modes below -3 log nothing, and
        // the touch is still consumed by returning true.
        super.onAreaTouched(event, touchX, touchY);
        if (event.isActionDown()) {
            MenuScene menu = this.scene;
            int mode = menu.activity.directButtonMode;
            if (mode >= -3) {
                menu.activity.logFirebaseEvent("direct_button_clicked", "directButtonMode_=_" + Integer.toString(mode));
            }
        }

        return true;
    }
}
