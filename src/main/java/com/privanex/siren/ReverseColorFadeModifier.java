package com.privanex.siren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.util.color.Color;

final class ReverseColorFadeModifier extends ColorModifier {
    final GameScene soundToggle;

    ReverseColorFadeModifier(GameScene soundToggle, Color pFromColor, Color pToColor) {
        super(0.3f, pFromColor, pToColor);
        this.soundToggle = soundToggle;
    }

    /**
     * super runs first. Then dimModifier is reused through reset, going from the dim colors back
     * to the orig colors over fadeDuration, and is registered on logoSprite.
     */
    @Override
    protected final void onModifierFinished(IEntity pItem) {
        IEntity iEntity = (IEntity) pItem;
        
        super.onModifierFinished(iEntity);
        GameScene gameScene = this.soundToggle;
        float f = gameScene.fadeDuration;
        float f2 = gameScene.dimRed;
        float f3 = gameScene.origRed;
        float f4 = gameScene.dimGreen;
        float f5 = gameScene.origGreen;
        float f6 = gameScene.dimBlue;
        gameScene.dimModifier.reset(f, f2, f3, f4, f5, f6, gameScene.origBlue);
        GameScene scene = this.soundToggle;
        scene.logoSprite.registerEntityModifier(scene.dimModifier);
    }

    @Override
    protected final void onModifierStarted(IEntity pItem) {
        super.onModifierStarted((IEntity) pItem);
        
    }
}
