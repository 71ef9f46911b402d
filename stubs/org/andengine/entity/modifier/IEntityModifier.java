// Stand-in for AndEngine's IEntityModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
    void onUpdate(float secondsElapsed, IEntity entity);

    boolean isFinished();

    /** Restarts the modifier from its beginning. */
    void reset();
}
