/*
 * Per-frame countdown that calls updateColumnStates each time the scene's currentOffset runs out,
 * then reloads it from targetScale. It also counts down the activity's fadeDuration, setting it to
 * -1 on a reload once it has gone negative.
 */
package com.privanex.siren;

import org.andengine.engine.handler.IUpdateHandler;

final class TimerUpdateHandler implements IUpdateHandler {
    final LevelSelectScene scene;

    TimerUpdateHandler(LevelSelectScene scene) {
        this.scene = scene;
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void onUpdate(float secondsElapsed) {
        LevelSelectScene scene = this.scene;
        scene.currentOffset -= secondsElapsed;
        MainActivity mainActivity = scene.activity;
        mainActivity.fadeDuration -= secondsElapsed;
        if (scene.currentOffset <= 0.0f) {
            // Overshoot is dropped: with a targetScale of 1.0, a 0.05 s frame that takes
            // currentOffset to -0.02 restarts it at 1.0, not 0.98.
            scene.currentOffset = scene.targetScale;
            if (mainActivity.fadeDuration < 0.0f) {
                mainActivity.fadeDuration = -1.0f;
            }
            scene.updateColumnStates();
        }
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void reset() {
    }
}
