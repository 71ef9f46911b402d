// Stand-in for AndEngine's Camera: only its size is kept.
package org.andengine.engine.camera;

public class Camera {
    private final float width;
    private final float height;

    public Camera(float x, float y, float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
