// Stand-in for AndEngine's Scene: the root entity, which routes touches to its touch areas.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final List<ITouchArea> touchAreas = new ArrayList<>();
    private Background background;
    private boolean frontToBack;
    private boolean bindingOnActionDown;
    private ITouchArea boundArea;
    private Scene childScene;

    public void setBackground(Background background) {
        this.background = background;
    }

    /** Nothing is drawn here; a child scene that is not to hide the one under it disables it. */
    public void setBackgroundEnabled(boolean enabled) {
    }

    /** The child scene is offered each touch first; what it leaves reaches this scene's areas. */
    public void setChildScene(Scene childScene) {
        this.childScene = childScene;
    }

    public void clearChildScene() {
        childScene = null;
    }

    public void registerTouchArea(ITouchArea touchArea) {
        touchAreas.add(touchArea);
    }

    public boolean unregisterTouchArea(ITouchArea touchArea) {
        return touchAreas.remove(touchArea);
    }

    /** Areas are then tried in reverse registration order (the default is registration order). */
    public void setOnAreaTouchTraversalFrontToBack() {
        frontToBack = true;
    }

    /** The area that consumed a down keeps getting moves and the up, wherever they are. */
    public void setTouchAreaBindingOnActionDownEnabled(boolean enabled) {
        bindingOnActionDown = enabled;
    }

    public boolean onSceneTouchEvent(TouchEvent event) {
        if (boundArea != null && !event.isActionDown()) {
            ITouchArea area = boundArea;
            if (event.isActionUp() || event.getAction() == TouchEvent.ACTION_CANCEL) {
                boundArea = null;
            }
            return deliver(area, event);
        }
        if (childScene != null && childScene.onSceneTouchEvent(event)) {
            return true;
        }
        List<ITouchArea> areas = new ArrayList<>(touchAreas);
        if (frontToBack) {
            Collections.reverse(areas);
        }
        for (ITouchArea area : areas) {
            if (area.contains(event.getX(), event.getY()) && deliver(area, event)) {
                if (bindingOnActionDown && event.isActionDown()) {
                    boundArea = area;
                }
                return true;
            }
        }
        return false;
    }

    private static boolean deliver(ITouchArea area, TouchEvent event) {
        float[] local = area.convertSceneToLocalCoordinates(event.getX(), event.getY());
        return area.onAreaTouched(event, local[0], local[1]);
    }
}
