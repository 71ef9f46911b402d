/*
 * A zero-length scale modifier whose finish hands the menu's PLAY button to the shared playIdle
 * modifier. That modifier is reset to run 0.5 seconds, scaling from 1.0 to 0.9 on both axes.
 */
package com.privanex.siren;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ScaleLoopModifier extends ScaleModifier {
    final MenuScene mainMenu;

    ScaleLoopModifier(MenuScene menuScene) {
        // A duration of 0 makes it complete on its first update, so it acts only as a trigger for
        // playIdle.
        super(0.0f, 0.0f, 0.0f);
        this.mainMenu = menuScene;
    }

    @Override
    protected final void onModifierFinished(IEntity pItem) {
        MenuScene menuScene = this.mainMenu;
        menuScene.playIdle.reset(0.5f, 1.0f, 0.9f, 1.0f, 0.9f);
        menuScene.playButton.registerEntityModifier(mainMenu.playIdle);
        super.onModifierFinished(pItem);
    }

    @Override
    protected final void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
        
    }
}
