// Stand-in for AndEngine's TiledTextureRegion: a grid of equal tiles; the size is one tile's.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
    TiledTextureRegion(float tileWidth, float tileHeight) {
        super(tileWidth, tileHeight);
    }
}
