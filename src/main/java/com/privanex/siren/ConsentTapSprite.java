/*
 * Full-texture sprite placed at the origin of a MenuScene that opens the data-usage dialog when it
 * is pressed.
 */
package com.privanex.siren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ConsentTapSprite extends Sprite {
    final MenuScene scene;

    ConsentTapSprite(final MenuScene sceneRef, final TextureRegion tiledTextureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, tiledTextureRegion, vertexBufferObjectManager);
        this.scene = sceneRef;
    }

    public final boolean onAreaTouched(final TouchEvent touchEvent, final float touchX, final float touchY) {
        super.onAreaTouched(touchEvent, touchX, touchY);
        // Each touch-down starts a new ShowConsentDialogThread, which posts the dialog to the UI
        // thread. Every event is consumed.
        if (touchEvent.isActionDown()) {
            new ShowConsentDialogThread(this).start();
        }
        return true;
    }
}
