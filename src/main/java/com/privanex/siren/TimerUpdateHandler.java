package com.privanex.siren;

import org.andengine.engine.handler.IUpdateHandler;

final class TimerUpdateHandler implements IUpdateHandler {
    final GameScene2 scene;

    TimerUpdateHandler(GameScene2 gameScene2) {
        this.scene = gameScene2;
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void onUpdate(float f) {
        GameScene2 gameScene2 = this.scene;
        // Both countdowns drop by the frame's elapsed seconds.
        float f2 = gameScene2.currentOffset - f;
        gameScene2.currentOffset = f2;
        MainActivity mainActivity = gameScene2.activity;
        float f3 = mainActivity.fadeDuration - f;
        mainActivity.fadeDuration = f3;
        // When currentOffset reaches zero it restarts from targetScale and the columns refresh.
        // fadeDuration is floored at -1 only on those ticks.
        if (f2 <= 0.0f) {
            gameScene2.currentOffset = gameScene2.targetScale;
            if (f3 < 0.0f) {
                mainActivity.fadeDuration = -1.0f;
            }
            gameScene2.updateColumnStates();
        }
    }

    @Override // org.andengine.engine.handler.IUpdateHandler
    public final void reset() {
    }
}
