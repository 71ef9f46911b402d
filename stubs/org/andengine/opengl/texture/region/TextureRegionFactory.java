// Stand-in for AndEngine's TextureRegionFactory.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public final class TextureRegionFactory {
    private TextureRegionFactory() {
    }

    /**
     * Only size kept; AndEngine's region also references its texture.
     */
    public static TextureRegion extractFromTexture(ITexture texture) {
        return new TextureRegion(texture.getWidth(), texture.getHeight());
    }

    public static TiledTextureRegion extractTiledFromTexture(ITexture texture, int tileColumns,
            int tileRows) {
        return new TiledTextureRegion((float) texture.getWidth() / tileColumns,
                (float) texture.getHeight() / tileRows);
    }
}
