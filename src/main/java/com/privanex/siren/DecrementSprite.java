/*
 * Touch button at x 70, 100 by 50 in size, that moves the level selector one page back. On touch
 * down it lowers selectedIndex when it is above zero, restarts the slide toward the new page and
 * refreshes the arrows. The fuse sound plays on every touch down, even on the first page.
 */
package com.privanex.siren;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DecrementSprite extends Sprite {
    final LevelSelectScene scene;

    DecrementSprite(LevelSelectScene scene, float f, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(70.0f, f, 100.0f, 50.0f, textureRegion, vertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        if (touchEvent.isActionDown()) {
            int i = this.scene.selectedIndex;
            if (i > 0) {
                LevelSelectScene scene = this.scene;
                scene.selectedIndex = i - 1;
                scene.unregisterEntityModifier(scene.slideModifier);
                // Resetting from the current x restarts any slide in progress; for example, going
                // from index 2 to 1 slides toward x = -480.
                scene.slideModifier.reset(scene.initialAlpha, scene.columnsEntity.getX(), (-scene.selectedIndex) * 480, scene.columnsEntity.getY(), scene.columnsEntity.getY());
                scene.columnsEntity.registerEntityModifier(scene.slideModifier);
                this.scene.updateArrows();
            }
            Sound sound = this.scene.activity.fuseSound;
            if (sound != null) {
                sound.play();
            }
        }
        // Returning true consumes every touch on this area, not only the down event.
        return true;
    }
}
