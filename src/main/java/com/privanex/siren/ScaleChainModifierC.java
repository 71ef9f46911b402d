/*
 * When this modifier finishes, it resets the scene's heroLoop to scale from 1.0 down to 0.8 on
 * both axes over 0.5 s and registers it on heroSprite. This happens before the base finish handler
 * runs.
 */
package com.privanex.siren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ScaleChainModifierC extends ScaleModifier
{
    final GameScene scene;

    ScaleChainModifierC(final GameScene scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected final void onModifierFinished(final IEntity entity) {
        this.scene.heroLoop.reset(0.5f, 1.0f, 0.8f, 1.0f, 0.8f);
        this.scene.heroSprite.registerEntityModifier(this.scene.heroLoop);
        super.onModifierFinished(entity);
    }

    @Override
    protected final void onModifierStarted(final IEntity entity) {
        super.onModifierStarted(entity);
    }
}
