/*
 * When this modifier finishes, it resets the menu scene's menuScale to scale from 0.8 to 0.72 on
 * both axes over 0.5 s and registers it on moreGamesButton. This happens before the base finish
 * handling runs.
 */
package com.privanex.siren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ScaleChainModifierD extends ScaleModifier
{
    final MenuScene scene;

    ScaleChainModifierD(final MenuScene scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected final void onModifierFinished(final IEntity entity) {
        this.scene.menuScale.reset(0.5f, 0.8f, 0.72f, 0.8f, 0.72f);
        this.scene.moreGamesButton.registerEntityModifier(this.scene.menuScale);
        super.onModifierFinished(entity);
    }

    @Override
    protected final void onModifierStarted(final IEntity entity) {
        super.onModifierStarted(entity);
    }
}
