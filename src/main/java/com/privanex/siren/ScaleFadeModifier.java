/*
 * Scale modifier built with zero values, which a later reset call replaces. When it finishes, it
 * resets the owner ColumnSprite's pulseModifier to scale from 0.8 up to 1.0 over 0.5 s and
 * registers it on iconSprite, so the icon's animation continues.
 */
package com.privanex.siren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ScaleFadeModifier extends ScaleModifier {
    final ColumnSprite owner;
    final LevelSelectScene scene;

    ScaleFadeModifier(ColumnSprite columnSprite, LevelSelectScene scene) {
        super(0.0f, 0.0f, 0.0f);
        this.owner = columnSprite;
        this.scene = scene;
    }

    @Override
    protected final void onModifierFinished(IEntity iEntity) {
        this.owner.pulseModifier.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
        this.owner.iconSprite.registerEntityModifier(this.owner.pulseModifier);
        super.onModifierFinished(iEntity);
    }

    @Override
    protected final void onModifierStarted(IEntity iEntity) {
        super.onModifierStarted(iEntity);
    }
}
