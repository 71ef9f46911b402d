package com.privanex.siren;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public final class SpriteRow extends Entity {
    final LevelSelectScene scene;
    float alpha;
    float inset;
    int count;
    float size;
    Sprite[] sprites;
    float spacing;

    /**
     * Lays out count squares of size 12, spaced 20 apart on x, so the third sits at x = 40. With a
     * count of 0 the row is empty.
     */
    public SpriteRow(LevelSelectScene scene, int count) {
        this.scene = scene;
        this.inset = 0.2f;

        this.alpha = 0.8f;
        this.count = count;
        this.size = 12.0f;
        this.spacing = 20.0f;
        this.sprites = new Sprite[count];
        for (int i = 0; i < count; i++) {
            Sprite sprite = new Sprite(i * this.spacing, 0.0f, this.size, this.size, scene.activity.rectangleRegion, scene.activity.vertexBufferManager);
            this.sprites[i] = sprite;
            attachChild(sprite);
            sprite.setZIndex(1);
            // Each sprite is tinted to 0.8 grey and scaled to 0.8 about its own centre.
            sprite.setColor(this.alpha, this.alpha, this.alpha);
            sprite.setScaleCenter(this.size / 2.0f, this.size / 2.0f);
            sprite.setScale(0.8f);
        }
    }
}
