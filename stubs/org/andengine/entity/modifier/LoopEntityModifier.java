// Stand-in for AndEngine's LoopEntityModifier: repeats its modifier forever.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
    private final IEntityModifier modifier;

    public LoopEntityModifier(IEntityModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public void onUpdate(float secondsElapsed, IEntity entity) {
        modifier.onUpdate(secondsElapsed, entity);
        if (modifier.isFinished()) {
            // Time left over past the end of a cycle is dropped here; AndEngine's loop carries it
            // into the next cycle.
            modifier.reset();
        }
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void reset() {
        modifier.reset();
    }
}
