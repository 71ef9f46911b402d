/*
 * A 0.3-second color modifier, the mirror of ColorFadeModifier. Once finished, it resets the
 * scene's shared dimModifier and registers it on the logo sprite, keeping the logo's color
 * alternating.
 */
package com.privanex.siren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.util.color.Color;

final class ReverseColorFadeModifier extends ColorModifier {
    final GameScene scene;

    ReverseColorFadeModifier(GameScene scene, Color pFromColor, Color pToColor) {
        super(0.3f, pFromColor, pToColor);
        this.scene = scene;
    }

    @Override
    protected final void onModifierFinished(IEntity pItem) {
        super.onModifierFinished(pItem);
        GameScene scene = this.scene;
        // Each channel runs dim to orig over fadeDuration, the reverse of the pairs
        // ColorFadeModifier gives brightenModifier.
        scene.dimModifier.reset(scene.fadeDuration, scene.dimRed, scene.origRed, scene.dimGreen, scene.origGreen, scene.dimBlue, scene.origBlue);
        scene.logoSprite.registerEntityModifier(scene.dimModifier);
    }

    @Override
    protected final void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
        
    }
}
