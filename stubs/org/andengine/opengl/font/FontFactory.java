// Stand-in for AndEngine's FontFactory.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public final class FontFactory {
    private FontFactory() {
    }

    public static Font create(FontManager fontManager, TextureManager textureManager,
            int textureWidth, int textureHeight, Typeface typeface, float size) {
        // Every argument but size is ignored here; AndEngine builds the font's glyph texture.
        return new Font(size);
    }
}
