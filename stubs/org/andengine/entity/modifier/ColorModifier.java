// Stand-in for AndEngine's ColorModifier (red, green and blue; alpha is left alone).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.color.Color;

public class ColorModifier extends EntityModifier {
    private final float[] from = new float[3];
    private final float[] to = new float[3];

    public ColorModifier(float duration, Color from, Color to) {
        super(duration, null);
        set(from.getRed(), to.getRed(), from.getGreen(), to.getGreen(), from.getBlue(),
                to.getBlue());
    }

    public void reset(float duration, float fromRed, float toRed, float fromGreen, float toGreen,
            float fromBlue, float toBlue) {
        set(fromRed, toRed, fromGreen, toGreen, fromBlue, toBlue);
        restart(duration);
    }

    private void set(float fromRed, float toRed, float fromGreen, float toGreen, float fromBlue,
            float toBlue) {
        from[0] = fromRed;
        to[0] = toRed;
        from[1] = fromGreen;
        to[1] = toGreen;
        from[2] = fromBlue;
        to[2] = toBlue;
    }

    @Override
    protected void onSetValues(IEntity entity, float p) {
        entity.setColor(lerp(from[0], to[0], p), lerp(from[1], to[1], p), lerp(from[2], to[2], p));
    }
}
