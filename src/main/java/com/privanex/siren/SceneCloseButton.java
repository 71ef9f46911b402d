/*
 * A 50x50 sprite at x 10 that, on finger-down, puts the engine back on the activity's start scene,
 * records that scene's name and calls refreshAds; it answers true for every touch phase.
 */
package com.privanex.siren;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Level select's close button: back to the start scene, as MenuButton does. */
final class SceneCloseButton extends Sprite {
    final LevelSelectScene scene;

    SceneCloseButton(LevelSelectScene scene, float y, TextureRegion region, VertexBufferObjectManager manager) {
        super(10.0f, y, 50.0f, 50.0f, region, manager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) {
        if (touchEvent.isActionDown()) {
            MainActivity activity = this.scene.activity;
            activity.mEngine.setScene(activity.startScene);
            // The name is kept in step with the engine's scene; the tests read currentSceneName to
            // know which scene is showing.
            activity.currentSceneName = "startScene";
            activity.refreshAds();
        }
        return true;
    }
}
