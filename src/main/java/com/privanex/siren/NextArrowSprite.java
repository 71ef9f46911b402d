package com.privanex.siren;

import org.andengine.audio.sound.Sound;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.entity.sprite.Sprite;

/** Button that moves the column view on one page, up to maxPage; DecrementSprite's mirror. */
final class NextArrowSprite extends Sprite {
    final GameScene2 scene;

    NextArrowSprite(GameScene2 scene, float x, float y, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, 100.0f, 50.0f, textureRegion, vertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        if (touchEvent.isActionDown()) {
            GameScene2 gameScene2 = this.scene;
            if (gameScene2.selectedIndex < gameScene2.maxPage) {
                gameScene2.selectedIndex++;
                gameScene2.unregisterEntityModifier(gameScene2.slideModifier);
                gameScene2.slideModifier.reset(gameScene2.initialAlpha, gameScene2.columnsEntity.getX(), (-gameScene2.selectedIndex) * 480, gameScene2.columnsEntity.getY(), gameScene2.columnsEntity.getY());
                gameScene2.columnsEntity.registerEntityModifier(gameScene2.slideModifier);
                gameScene2.updateArrows();
            }
            Sound sound = gameScene2.activity.fuseSound;
            if (sound != null) {
                sound.play();
            }
        }
        return true;
    }
}
