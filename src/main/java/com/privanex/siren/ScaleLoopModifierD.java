/*
 * When this modifier finishes, it resets the menu scene's playPulse to scale from 0.9 up to 1.0 on
 * both axes over 0.5 s and registers it on playButton. This happens before the base finish handler
 * runs.
 */
package com.privanex.siren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ScaleLoopModifierD extends ScaleModifier
{
    final MenuScene scene;

    ScaleLoopModifierD(final MenuScene scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected final void onModifierFinished(final IEntity entity) {
        this.scene.playPulse.reset(0.5f, 0.9f, 1.0f, 0.9f, 1.0f);
        this.scene.playButton.registerEntityModifier(this.scene.playPulse);
        super.onModifierFinished(entity);
    }

    @Override
    protected final void onModifierStarted(final IEntity entity) {
        super.onModifierStarted(entity);
    }
}
