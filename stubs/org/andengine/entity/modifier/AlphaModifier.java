// Stand-in for AndEngine's AlphaModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends EntityModifier {
    private float from;
    private float to;

    public AlphaModifier(float duration, float from, float to) {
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
        entity.setAlpha(lerp(from, to, p));
    }
}
