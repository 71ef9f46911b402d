// Stand-in for AndEngine's MoveModifier, eased by its IEaseFunction.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends EntityModifier {
    private float fromX;
    private float toX;
    private float fromY;
    private float toY;

    public MoveModifier(float duration, float fromX, float toX, float fromY, float toY,
            IEaseFunction easeFunction) {
        super(duration, easeFunction);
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
        entity.setPosition(lerp(fromX, toX, p), lerp(fromY, toY, p));
    }
}
