// Stand-in for AndEngine's TextureRegion: a piece of a texture, of which only the size matters.
package org.andengine.opengl.texture.region;

public class TextureRegion {
    private final float width;
    private final float height;

    TextureRegion(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
