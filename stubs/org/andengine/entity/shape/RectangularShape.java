// Stand-in for AndEngine's RectangularShape: a sized entity that can be a touch area.
package org.andengine.entity.shape;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public abstract class RectangularShape extends Entity implements ITouchArea {
    private float width;
    private float height;

    /** Scale, rotation and skew centres start at the middle of the shape. */
    protected RectangularShape(float x, float y, float width, float height) {
        super(x, y);
        this.width = width;
        this.height = height;
        setScaleCenter(width / 2f, height / 2f);
        setRotationCenter(width / 2f, height / 2f);
        setSkewCenter(width / 2f, height / 2f);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidthScaled() {
        return width * getScaleX();
    }

    /** Bounds in scene coordinates: {left, top, right, bottom}; rotation is ignored. */
    private float[] sceneBounds() {
        float[] a = convertLocalToSceneCoordinates(0f, 0f);
        float[] b = convertLocalToSceneCoordinates(width, height);
        return new float[] {Math.min(a[0], b[0]), Math.min(a[1], b[1]),
                Math.max(a[0], b[0]), Math.max(a[1], b[1])};
    }

    @Override
    public boolean contains(float sceneX, float sceneY) {
        float[] r = sceneBounds();
        return sceneX >= r[0] && sceneY >= r[1] && sceneX <= r[2] && sceneY <= r[3];
    }

    /**
     * Compares axis-aligned scene bounds, so rotation is ignored, unlike AndEngine, whose check
     * uses the shape's transformed corners.
     */
    public boolean collidesWith(RectangularShape other) {
        float[] a = sceneBounds();
        float[] b = other.sceneBounds();
        return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
    }

    @Override
    public boolean onAreaTouched(TouchEvent sceneTouchEvent, float localX, float localY) {
        return false;
    }

    /** Never called: nothing is drawn. */
    protected void preDraw(GLState glState, Camera camera) {
    }
}
