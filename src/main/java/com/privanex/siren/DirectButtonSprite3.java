/*
 * A menu sprite placed at 0,0 whose touch-down records an analytics event through the scene
 * activity's logFirebaseEvent, carrying the current directButtonMode.
 */
package com.privanex.siren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * On touch-down, logs "direct_button_clicked" when directButtonMode is -3 or more, with the mode
 * as the value.
 */
final class DirectButtonSprite3 extends Sprite {
    final MenuScene scene;

    DirectButtonSprite3(MenuScene scene, TextureRegion region, VertexBufferObjectManager manager) {
        super(0.0F, 0.0F, region, manager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
        // The base handler runs first for every event, and true is always returned. A mode such as
        // -5 produces no event.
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
