/*
 * Full-texture sprite at the origin of a MenuScene. On each touch-down it opens the store page,
 * sets the activity's tapStarted flag and then saves the preferences. Every touch event, down or
 * not, is consumed by returning true, so areas behind it never receive it.
 */
package com.privanex.siren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class TapStartSprite extends Sprite {
    final MenuScene scene;

    TapStartSprite(final MenuScene sceneRef, final TextureRegion tiledTextureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, tiledTextureRegion, vertexBufferObjectManager);
        this.scene = sceneRef;
    }

    public final boolean onAreaTouched(final TouchEvent touchEvent, final float touchX, final float touchY) {
        super.onAreaTouched(touchEvent, touchX, touchY);
        if (touchEvent.isActionDown()) {
            this.scene.activity.openStorePage();
            this.scene.activity.tapStarted = true;
            this.scene.activity.savePreferences();
        }
        return true;
    }
}
