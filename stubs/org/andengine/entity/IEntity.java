// Stand-in for AndEngine's IEntity: what the entity modifiers set on their entity.
package org.andengine.entity;

public interface IEntity {
    void setPosition(float x, float y);

    void setScale(float scaleX, float scaleY);

    void setRotation(float rotation);

    void setColor(float red, float green, float blue);

    void setAlpha(float alpha);
}
