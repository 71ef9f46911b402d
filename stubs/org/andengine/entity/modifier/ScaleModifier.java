// Stand-in for AndEngine's ScaleModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends EntityModifier {
    private float fromX;
    private float toX;
    private float fromY;
    private float toY;

    public ScaleModifier(float duration, float from, float to) {
        this(duration, from, to, from, to);
    }

    public ScaleModifier(float duration, float fromX, float toX, float fromY, float toY) {
        super(duration, null);
        set(fromX, toX, fromY, toY);
    }

    public void reset(float duration, float fromX, float toX, float fromY, float toY) {
        set(fromX, toX, fromY, toY);
        restart(duration);
    }

    private void set(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    protected void onSetValues(IEntity entity, float p) {
        entity.setScale(lerp(fromX, toX, p), lerp(fromY, toY, p));
    }
}
