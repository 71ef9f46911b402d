/*
 * A 0.3-second color modifier that, once finished, chains into the next fade. It resets the
 * scene's shared brightenModifier and registers it on the logo sprite, so the logo's color keeps
 * alternating with ReverseColorFadeModifier.
 */
package com.privanex.siren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.util.color.Color;

final class ColorFadeModifier extends ColorModifier {
    final GameScene scene;

    ColorFadeModifier(GameScene scene, Color pFromColor, Color pToColor) {
        super(0.3f, pFromColor, pToColor);
        this.scene = scene;
    }

    @Override
    protected final void onModifierFinished(IEntity pItem) {
        super.onModifierFinished(pItem);
        GameScene scene = this.scene;
        // Reuses the single brightenModifier by resetting it instead of allocating a new one. The
        // arguments are the duration, then a from/to pair per channel, each running orig to dim.
        scene.brightenModifier.reset(scene.fadeDuration, scene.origRed, scene.dimRed, scene.origGreen, scene.dimGreen, scene.origBlue, scene.dimBlue);
        scene.logoSprite.registerEntityModifier(scene.brightenModifier);
    }

    @Override
    protected final void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
        
    }
}
