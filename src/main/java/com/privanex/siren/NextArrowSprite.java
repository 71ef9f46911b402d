/*
 * On a finger-down, moves the level select one page right when selectedIndex is below maxPage. It
 * raises the index, restarts the scene's single shared slide modifier toward the new page's x on
 * columnsEntity and refreshes both arrows. It then plays the fuse sound whether or not the page
 * moved.
 */
package com.privanex.siren;

import org.andengine.audio.sound.Sound;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.entity.sprite.Sprite;

/** Button that moves the column view on one page, up to maxPage; DecrementSprite's mirror. */
final class NextArrowSprite extends Sprite {
    final LevelSelectScene scene;

    NextArrowSprite(LevelSelectScene scene, float x, float y, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, 100.0f, 50.0f, textureRegion, vertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        if (touchEvent.isActionDown()) {
            LevelSelectScene scene = this.scene;
            if (scene.selectedIndex < scene.maxPage) {
                scene.selectedIndex++;
                scene.unregisterEntityModifier(scene.slideModifier);
                // The target x is -selectedIndex * 480, one camera width per page, so page 1 gives
                // -480; start and end y are equal, so only x slides.
                scene.slideModifier.reset(scene.initialAlpha, scene.columnsEntity.getX(), (-scene.selectedIndex) * 480, scene.columnsEntity.getY(), scene.columnsEntity.getY());
                scene.columnsEntity.registerEntityModifier(scene.slideModifier);
                scene.updateArrows();
            }
            Sound sound = scene.activity.fuseSound;
            if (sound != null) {
                sound.play();
            }
        }
        return true;
    }
}
