// Stand-in for AndEngine's Font: only its size is kept; no glyphs are rendered.
package org.andengine.opengl.font;

public class Font {
    private final float size;

    Font(float size) {
        this.size = size;
    }

    /** Nothing to upload without a GL context. */
    public void load() {
    }

    public float getLineHeight() {
        return size;
    }
}
