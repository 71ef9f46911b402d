/*
 * Builds a fixed-size sprite at a caller-given y and stores the GameScene it belongs to; it adds
 * no touch or update handling beyond the base Sprite.
 */
package com.privanex.siren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// 60x60 icon sprite at x = 140.
final class IconSprite extends Sprite {
    final GameScene scene;

    IconSprite(final GameScene scene, final float n, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        super(140.0f, n, 60.0f, 60.0f, textureRegion, vertexBufferObjectManager);
        this.scene = scene;
    }
}
