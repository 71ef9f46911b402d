/*
 * A 50 by 50 menu sprite whose touch-down starts a DelayedDialogThread with key 0, which posts the
 * information dialog to the activity's UI thread.
 */
package com.privanex.siren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ActionButtonSprite extends Sprite {
    final MenuScene scene;

    ActionButtonSprite(MenuScene scene, float x, float y, TextureRegion region, VertexBufferObjectManager manager) {
        super(x, y, 50.0F, 50.0F, region, manager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
        // Only touch-down starts a thread, but true is returned for every event, so move and up
        // touches are consumed too.
        if (event.isActionDown()) {
            (new DelayedDialogThread(this, 0)).start();
        }

        return true;
    }
}
