// Stand-in for AndEngine's Background: a clear colour that is never drawn.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
    private final Color color;

    public Background(float red, float green, float blue) {
        color = new Color(red, green, blue);
    }
}
