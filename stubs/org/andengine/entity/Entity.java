// Stand-in for AndEngine's Entity: a scene-graph node (top-left position, y down), no drawing.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * Keeps the scene-graph state but draws nothing. Rotation, rotation centre and skew centre are
 * stored, but no method here reads them, whereas AndEngine applies them when drawing and when
 * converting coordinates.
 */
public class Entity implements IEntity {
    private Entity parent;
    private final List<Entity> children = new ArrayList<>();
    private final List<IEntityModifier> entityModifiers = new ArrayList<>();
    private final List<IUpdateHandler> updateHandlers = new ArrayList<>();
    private float x;
    private float y;
    private boolean visible = true;
    private int zIndex;
    private float red = 1f;
    private float green = 1f;
    private float blue = 1f;
    private float alpha = 1f;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float scaleCenterX;
    private float scaleCenterY;
    private float rotation;
    private float rotationCenterX;
    private float rotationCenterY;
    private float skewCenterX;
    private float skewCenterY;

    public Entity() {
    }

    public Entity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    // Tree

    public void attachChild(Entity child) {
        if (child.parent != null) {
            throw new IllegalStateException("Entity already has a parent");
        }
        child.parent = this;
        children.add(child);
    }

    public boolean detachChild(Entity child) {
        if (!children.remove(child)) {
            return false;
        }
        child.parent = null;
        return true;
    }

    public boolean detachSelf() {
        return parent != null && parent.detachChild(this);
    }

    public Entity getParent() {
        return parent;
    }

    public int getChildCount() {
        return children.size();
    }

    public Entity getChildByIndex(int index) {
        return children.get(index);
    }

    /** Stable sort of the children by z-index. */
    public void sortChildren() {
        children.sort(new Comparator<Entity>() {
            @Override
            public int compare(Entity a, Entity b) {
                return Integer.compare(a.zIndex, b.zIndex);
            }
        });
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    // Position, scale, rotation

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    @Override
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setScale(float scale) {
        setScale(scale, scale);
    }

    @Override
    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void setScaleCenter(float centerX, float centerY) {
        scaleCenterX = centerX;
        scaleCenterY = centerY;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setRotationCenter(float centerX, float centerY) {
        rotationCenterX = centerX;
        rotationCenterY = centerY;
    }

    public void setSkewCenter(float centerX, float centerY) {
        skewCenterX = centerX;
        skewCenterY = centerY;
    }

    /** Local point to scene point: each level adds its position and scales about its centre. */
    public float[] convertLocalToSceneCoordinates(float localX, float localY) {
        // Only translation and scaling about the scale centre are applied, and no rotation or skew
        // as in AndEngine. Example: an entity at (10, 20) with scale 2 and centre (0, 0) maps
        // local (5, 5) to (20, 30); its parent at (100, 0) with scale 1 then gives (120, 30).
        float[] point = {localX, localY};
        for (Entity e = this; e != null; e = e.parent) {
            point[0] = e.x + e.scaleCenterX + (point[0] - e.scaleCenterX) * e.scaleX;
            point[1] = e.y + e.scaleCenterY + (point[1] - e.scaleCenterY) * e.scaleY;
        }
        return point;
    }

    public float[] convertSceneToLocalCoordinates(float sceneX, float sceneY) {
        float[] point = parent == null ? new float[] {sceneX, sceneY}
                : parent.convertSceneToLocalCoordinates(sceneX, sceneY);
        // Inverts the conversion from the root down, dividing by the scale, so a scale of 0 yields
        // infinity or NaN. With the same example, scene (120, 30) gives (20, 30) in the parent and
        // (5, 5) locally.
        point[0] = scaleCenterX + (point[0] - x - scaleCenterX) / scaleX;
        point[1] = scaleCenterY + (point[1] - y - scaleCenterY) / scaleY;
        return point;
    }

    // Colour

    public Color getColor() {
        return new Color(red, green, blue, alpha);
    }

    public void setColor(Color color) {
        setColor(color.getRed(), color.getGreen(), color.getBlue());
        alpha = color.getAlpha();
    }

    @Override
    public void setColor(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public float getRed() {
        return red;
    }

    public float getGreen() {
        return green;
    }

    public float getBlue() {
        return blue;
    }

    public float getAlpha() {
        return alpha;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    // Updates

    public void registerEntityModifier(IEntityModifier modifier) {
        entityModifiers.add(modifier);
    }

    public boolean unregisterEntityModifier(IEntityModifier modifier) {
        return entityModifiers.remove(modifier);
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.add(updateHandler);
    }

    public boolean unregisterUpdateHandler(IUpdateHandler updateHandler) {
        return updateHandlers.remove(updateHandler);
    }

    /** Updates run whether the entity is visible or not. */
    public void onUpdate(float secondsElapsed) {
        onManagedUpdate(secondsElapsed);
    }

    /** Update handlers, then entity modifiers (removed once finished), then the children. */
    protected void onManagedUpdate(float secondsElapsed) {
        // Each loop runs over a copy, so a handler or modifier removed during the pass is skipped
        // and one added during it runs only from the next update.
        for (IUpdateHandler handler : new ArrayList<>(updateHandlers)) {
            if (updateHandlers.contains(handler)) {
                handler.onUpdate(secondsElapsed);
            }
        }
        for (IEntityModifier modifier : new ArrayList<>(entityModifiers)) {
            if (entityModifiers.contains(modifier)) {
                modifier.onUpdate(secondsElapsed, this);
                if (modifier.isFinished()) {
                    entityModifiers.remove(modifier);
                }
            }
        }
        for (Entity child : new ArrayList<>(children)) {
            // A child that an earlier update detached, or moved to another parent, during this
            // pass is skipped.
            if (child.parent == this) {
                child.onUpdate(secondsElapsed);
            }
        }
    }
}
