// Stand-in for AndEngine's TiledTextureRegion: a grid of equal tiles; the size is one tile's.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
    private final int tileCount;

    TiledTextureRegion(float tileWidth, float tileHeight, int tileCount) {
        super(tileWidth, tileHeight);
        this.tileCount = tileCount;
    }

    public int getTileCount() {
        return tileCount;
    }
}
