// Stand-in for AndEngine's TimerHandler: fires its callback once the time has passed.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
    private final float timerSeconds;
    private final ITimerCallback callback;
    private float elapsed;
    private boolean fired;

    public TimerHandler(float timerSeconds, ITimerCallback callback) {
        this.timerSeconds = timerSeconds;
        this.callback = callback;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        if (fired) {
            return;
        }
        elapsed += secondsElapsed;
        if (elapsed >= timerSeconds) {
            fired = true;
            callback.onTimePassed(this);
        }
    }

    @Override
    public void reset() {
        elapsed = 0;
        fired = false;
    }
}
