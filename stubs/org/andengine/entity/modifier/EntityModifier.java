// Stand-in for AndEngine's timed entity modifier base: runs for a duration and calls its hooks.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier implements IEntityModifier {
    private final IEaseFunction easeFunction;
    private float duration;
    private float elapsed;
    private boolean started;
    private boolean finished;

    protected EntityModifier(float duration, IEaseFunction easeFunction) {
        this.duration = duration;
        this.easeFunction = easeFunction;
    }

    /**
     * The first update after a (re)start calls onModifierStarted; the update that reaches the
     * duration sets the end values and calls onModifierFinished once.
     */
    @Override
    public void onUpdate(float secondsElapsed, IEntity entity) {
        if (finished) {
            return;
        }
        if (!started) {
            started = true;
            onModifierStarted(entity);
        }
        elapsed = Math.min(duration, elapsed + secondsElapsed);
        onSetValues(entity, percentage());
        if (elapsed >= duration) {
            finished = true;
            onModifierFinished(entity);
        }
    }

    private float percentage() {
        if (duration <= 0f) {
            return 1f;
        }
        return easeFunction == null ? elapsed / duration
                : easeFunction.getPercentage(elapsed, duration);
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void reset() {
        elapsed = 0f;
        started = false;
        finished = false;
    }

    /** Sets a new duration and restarts; used by the subclasses' reset(...) methods. */
    protected void restart(float duration) {
        this.duration = duration;
        reset();
    }

    protected abstract void onSetValues(IEntity entity, float percentage);

    protected void onModifierStarted(IEntity entity) {
    }

    protected void onModifierFinished(IEntity entity) {
    }

    protected static float lerp(float from, float to, float percentage) {
        return from + (to - from) * percentage;
    }
}
