// Stand-in for AndEngine's AnimatedSprite: a sprite showing one tile of a tiled region.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
    private int currentTileIndex;

    public AnimatedSprite(float x, float y, float width, float height, TiledTextureRegion region,
            VertexBufferObjectManager vbom) {
        super(x, y, width, height, region, vbom);
    }

    public int getCurrentTileIndex() {
        return currentTileIndex;
    }

    public void setCurrentTileIndex(int index) {
        currentTileIndex = index;
    }
}
