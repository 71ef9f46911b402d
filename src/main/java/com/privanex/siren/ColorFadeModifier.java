package com.privanex.siren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.util.color.Color;

final class ColorFadeModifier extends ColorModifier {
    final GameScene soundToggle;

    ColorFadeModifier(GameScene soundToggle, Color pFromColor, Color pToColor) {
        super(0.3f, pFromColor, pToColor);
        this.soundToggle = soundToggle;
    }

    /**
     * super runs first. Then brightenModifier is reused through reset, going from the orig colors
     * to the dim colors over fadeDuration, and is registered on logoSprite.
     */
    @Override
    protected final void onModifierFinished(IEntity pItem) {
        IEntity iEntity = (IEntity) pItem;
        

        super.onModifierFinished(iEntity);
        GameScene gameScene = this.soundToggle;
        float f = gameScene.fadeDuration;
        float f2 = gameScene.origRed;
        float f3 = gameScene.dimRed;
        float f4 = gameScene.origGreen;
        float f5 = gameScene.dimGreen;
        float f6 = gameScene.origBlue;
        gameScene.brightenModifier.reset(f, f2, f3, f4, f5, f6, gameScene.dimBlue);
        GameScene scene = this.soundToggle;
        scene.logoSprite.registerEntityModifier(scene.brightenModifier);
    }

    @Override
    protected final void onModifierStarted(IEntity pItem) {
        super.onModifierStarted((IEntity) pItem);
        
    }
}
