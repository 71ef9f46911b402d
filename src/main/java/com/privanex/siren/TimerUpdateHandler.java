package com.privanex.siren;

import org.andengine.engine.handler.IUpdateHandler;

final class TimerUpdateHandler implements IUpdateHandler {
    final LevelSelectScene scene;

    TimerUpdateHandler(LevelSelectScene scene) {
        this.scene = scene;
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void onUpdate(float f) {
        LevelSelectScene scene = this.scene;
        // Both countdowns drop by the frame's elapsed seconds.
        float f2 = scene.currentOffset - f;
        scene.currentOffset = f2;
        MainActivity mainActivity = scene.activity;
        float f3 = mainActivity.fadeDuration - f;
        mainActivity.fadeDuration = f3;
        // When currentOffset reaches zero it restarts from targetScale and the columns refresh.
        // fadeDuration is floored at -1 only on those ticks.
        if (f2 <= 0.0f) {
            scene.currentOffset = scene.targetScale;
            if (f3 < 0.0f) {
                mainActivity.fadeDuration = -1.0f;
            }
            scene.updateColumnStates();
        }
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void reset() {
    }
}
