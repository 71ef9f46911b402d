// Stand-in for AndEngine's Text: width = characters * font size * 0.6, height = font size.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {
    private final Font font;
    private CharSequence text;

    public Text(float x, float y, Font font, CharSequence text, VertexBufferObjectManager vbom) {
        super(x, y, widthOf(font, text), font.getLineHeight());
        this.font = font;
        this.text = text;
    }

    private static float widthOf(Font font, CharSequence text) {
        return text.length() * font.getLineHeight() * 0.6f;
    }

    public CharSequence getText() {
        return text;
    }

    /**
     * Accepts any length; AndEngine's Text throws beyond its constructed character capacity.
     */
    public void setText(CharSequence text) {
        this.text = text;
        setWidth(widthOf(font, text));
    }
}
