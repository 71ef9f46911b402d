// Stand-in for AndEngine's Sprite: a rectangle showing a texture region (not drawn).
package org.andengine.entity.sprite;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends RectangularShape {
    private boolean flippedHorizontal;

    public Sprite(float x, float y, TextureRegion region, VertexBufferObjectManager vbom) {
        this(x, y, region.getWidth(), region.getHeight(), region, vbom);
    }

    public Sprite(float x, float y, float width, float height, TextureRegion region,
            VertexBufferObjectManager vbom) {
        // Region and vbom are ignored; AndEngine's Sprite keeps the region to draw.
        super(x, y, width, height);
    }

    public void setFlippedHorizontal(boolean flippedHorizontal) {
        this.flippedHorizontal = flippedHorizontal;
    }
}
