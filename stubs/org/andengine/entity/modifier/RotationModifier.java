// Stand-in for AndEngine's RotationModifier (degrees).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends EntityModifier {
    private float from;
    private float to;

    public RotationModifier(float duration, float from, float to) {
        super(duration, null);
        this.from = from;
        this.to = to;
    }

    public void reset(float duration, float from, float to) {
        this.from = from;
        this.to = to;
        restart(duration);
    }

    @Override
    protected void onSetValues(IEntity entity, float p) {
        entity.setRotation(lerp(from, to, p));
    }
}
