package com.privanex.siren;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;

/**
 * Text placed at an anchor: alignment 1 centres it on anchorX, 0 starts it at anchorX. Touches are
 * handled by subclasses.
 */
class LabelText extends Text {
    float anchorX;
    float anchorY;
    int alignment;

    LabelText(MainActivity activity, float x, float y, String text, Font font) {
        super(x, y, font, text, activity.vertexBufferManager);
        this.anchorX = x;
        this.anchorY = y;
    }

    final void setLabel(int alignment, String text) {
        this.alignment = alignment;
        setText(text);
        setPosition(alignment == 1 ? anchorX - getWidth() / 2.0f : anchorX, anchorY);
    }
}
