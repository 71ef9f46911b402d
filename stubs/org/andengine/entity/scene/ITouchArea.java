// Stand-in for AndEngine's ITouchArea.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface ITouchArea {
    boolean contains(float sceneX, float sceneY);

    float[] convertSceneToLocalCoordinates(float sceneX, float sceneY);

    boolean onAreaTouched(TouchEvent sceneTouchEvent, float localX, float localY);
}
