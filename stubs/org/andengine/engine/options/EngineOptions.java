// Stand-in for AndEngine's EngineOptions: only the camera is used.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/**
 * Only the camera is kept; the fullscreen flag, orientation and resolution policy are ignored.
 */
public class EngineOptions {
    private final Camera camera;

    public EngineOptions(boolean fullscreen, ScreenOrientation orientation,
            RatioResolutionPolicy policy, Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }
}
