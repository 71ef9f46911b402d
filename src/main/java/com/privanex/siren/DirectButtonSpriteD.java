/*
 * A sprite at the origin using the given texture region. Each touch down logs a
 * direct_button_clicked analytics event with the activity's current direct button mode, as long as
 * that mode is no lower than -3.
 */
package com.privanex.siren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DirectButtonSpriteD extends Sprite {
    final MenuScene owner;

    DirectButtonSpriteD(MenuScene owner, TextureRegion region, VertexBufferObjectManager vbo) {
        super(0.0f, 0.0f, region, vbo);
        this.owner = owner;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touch, float localX, float localY) {
        super.onAreaTouched(touch, localX, localY);
        String mode;


        if (touch.isActionDown()) {
            int directButtonMode = this.owner.activity.directButtonMode;
            // A mode below -3 skips the event; mode 5 would log directButtonMode_=_5.
            if (directButtonMode >= -3) {
                mode = "directButtonMode_=_" + Integer.toString(directButtonMode);
                // log the direct button click
                owner.activity.logFirebaseEvent("direct_button_clicked", mode);
            }
        }
        // Returns true for every touch event regardless of action or logging.
        return true;
    }
}
