/*
 * A sprite at the origin drawn with an explicit width and height instead of its texture region's
 * size, keeping a reference to the menu scene that owns it.
 */
package com.privanex.siren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SizedSprite extends Sprite {
    final MenuScene owner;

    SizedSprite(MenuScene owner, float width, float height, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, width, height, textureRegion, vertexBufferObjectManager);
        this.owner = owner;
    }
}
