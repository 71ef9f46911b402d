/*
 * Scale modifier built with zero duration and scale, with real values coming from later reset
 * calls. When it finishes, it chains the pointer's next animation: pointerFadeModifier is reset to
 * shrink from 1.3 to 1.1 over 0.5 s and registered on pointerSprite.
 */
package com.privanex.siren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ScaleBounceModifier extends ScaleModifier {
    final LevelSelectScene scene;

    ScaleBounceModifier(LevelSelectScene scene) {
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected final void onModifierFinished(IEntity iEntity) {
        this.scene.pointerFadeModifier.reset(0.5f, 1.3f, 1.1f, 1.3f, 1.1f);
        this.scene.pointerSprite.registerEntityModifier(this.scene.pointerFadeModifier);
        super.onModifierFinished(iEntity);
    }

    @Override
    protected final void onModifierStarted(IEntity iEntity) {
        super.onModifierStarted(iEntity);
    }
}
