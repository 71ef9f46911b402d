/*
 * Touchable 140 by 140 level tile in the level selection scene. A touch down sets
 * previousSceneName to gameScene and phase to level plus one, plays that phase's sound, tints the
 * game scene, hides the ad overlay and checks the interstitial timer.
 */
package com.privanex.siren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;

final class LevelSprite extends Sprite {
    final LevelSelectScene scene;
    int level;

    public LevelSprite(LevelSelectScene scene, float x, float y, int level, TextureRegion textureRegion) {
        super(x, y, 140.0f, 140.0f, textureRegion, scene.activity.vertexBufferManager);
        this.scene = scene;
        this.level = level;
        setScaleCenter(getWidth() / 2.0f, getHeight() / 2.0f);
        // Scaling is about the tile's centre, so the 0.801 vertical squash keeps the tile centred
        // on its position.
        setScaleY(0.801f);
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float f, float f2) {
        if (touchEvent.isActionDown()) {
            MainActivity mainActivity = this.scene.activity;
            mainActivity.previousSceneName = "gameScene";
            // Levels are zero-based here, so level 0 becomes phase 1; applyTint below reads phase
            // back only after it has been set.
            mainActivity.phase = this.level + 1;
            mainActivity.gameScene.playSound(this.level + 1);
            this.scene.activity.gameScene.applyTint(this.scene.activity.phase);
            this.scene.activity.hideAdOverlay();
            this.scene.activity.checkInterstitialTimer();
        }
        return true;
    }

    @Override
    protected final void preDraw(GLState gLState, Camera camera) {
        super.preDraw(gLState, camera);
        gLState.enableDither();
    }
}
