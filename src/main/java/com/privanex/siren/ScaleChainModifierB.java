/*
 * When this modifier finishes, it resets the scene's heroPulse to scale from 0.8 to 1.0 on both
 * axes over 0.5 s and registers it on heroSprite. This happens before the base finish handling
 * runs.
 */
package com.privanex.siren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ScaleChainModifierB extends ScaleModifier
{
    final GameScene scene;

    ScaleChainModifierB(final GameScene scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected final void onModifierFinished(final IEntity entity) {
        this.scene.heroPulse.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
        this.scene.heroSprite.registerEntityModifier(this.scene.heroPulse);
        super.onModifierFinished(entity);
    }

    @Override
    protected final void onModifierStarted(final IEntity entity) {
        super.onModifierStarted(entity);
    }
}
