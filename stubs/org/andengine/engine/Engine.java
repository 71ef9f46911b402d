// Stand-in for AndEngine's Engine: ticks on the main looper and routes touches to the scene.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Unlike AndEngine, which runs its own update thread, this Engine ticks through posts on the main
 * looper about every 16 ms. Update handlers and the scene therefore run on the UI thread, and
 * nothing is rendered. Touches are only scaled from view pixels to camera units: a 540-pixel-wide
 * view with a 1080-wide camera doubles x.
 */
public class Engine implements Runnable, View.OnTouchListener {
    private static final long TICK_MILLIS = 16;

    private final EngineOptions options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IUpdateHandler> updateHandlers = new ArrayList<>();
    private Scene scene;
    private boolean running;
    private long lastTick;

    public Engine(EngineOptions options) {
        this.options = options;
    }

    public Camera getCamera() {
        return options.getCamera();
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.add(updateHandler);
    }

    public void unregisterUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.remove(updateHandler);
    }

    /** Starts ticking on the main looper (about every 16 ms). */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        lastTick = SystemClock.uptimeMillis();
        handler.postDelayed(this, TICK_MILLIS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        float seconds = (now - lastTick) / 1000f;
        lastTick = now;
        onUpdate(seconds);
        handler.removeCallbacks(this);
        if (running) {
            handler.postDelayed(this, TICK_MILLIS);
        }
    }

    private void onUpdate(float seconds) {
        for (IUpdateHandler updateHandler : new ArrayList<>(updateHandlers)) {
            if (updateHandlers.contains(updateHandler)) {
                updateHandler.onUpdate(seconds);
            }
        }
        if (scene != null) {
            scene.onUpdate(seconds);
        }
    }

    /** Turns a MotionEvent on the render view into a TouchEvent in camera coordinates. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            x = x * getCamera().getWidth() / view.getWidth();
            y = y * getCamera().getHeight() / view.getHeight();
        }
        if (scene != null) {
            scene.onSceneTouchEvent(TouchEvent.obtain(x, y, event.getActionMasked()));
        }
        return true;
    }
}
