/*
 * A sprite placed at the origin with the given texture region. When touched down it logs a
 * direct_button_clicked analytics event carrying the activity's direct button mode, provided the
 * mode is -3 or greater.
 */
package com.privanex.siren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DirectButtonSpriteE extends Sprite {
    final MenuScene owner;

    DirectButtonSpriteE(MenuScene owner, TextureRegion region, VertexBufferObjectManager vbo) {
        super(0.0f, 0.0f, region, vbo);
        this.owner = owner;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touch, float localX, float localY) {
        super.onAreaTouched(touch, localX, localY);
        String mode;


        if (touch.isActionDown()) {
            int directButtonMode = this.owner.activity.directButtonMode;
            // Values under -3 log nothing; a mode of 1 logs directButtonMode_=_1.
            if (directButtonMode >= -3) {
                mode = "directButtonMode_=_" + Integer.toString(directButtonMode);
                // log the direct button click

                owner.activity.logFirebaseEvent("direct_button_clicked", mode);
            }
        }
        // Returns true unconditionally, so the touch counts as consumed.
        return true;
    }
}
