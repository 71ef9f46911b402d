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
     * Lays out i squares of size 12, spaced 20 apart on x, so the third sits at x = 40. With i of
     * 0 the row is empty.
     */
    public SpriteRow(LevelSelectScene scene, int i) {
        this.scene = scene;
        this.inset = 0.2f;

        this.alpha = 0.8f;
        this.count = i;
        this.size = 12.0f;
        this.spacing = 20.0f;
        this.sprites = new Sprite[i];
        for (int i2 = 0; i2 < i; i2++) {
            Sprite[] spriteArr = this.sprites;
            float f = i2 * this.spacing;
            float f2 = this.size;

            Sprite sprite = new Sprite(f, 0.0f, f2, f2, scene.activity.rectangleRegion, scene.activity.vertexBufferManager);
            spriteArr[i2] = sprite;
            attachChild(this.sprites[i2]);
            this.sprites[i2].setZIndex(1);
            Sprite sprite2 = this.sprites[i2];
            float f3 = this.alpha;
            // Each sprite is tinted to 0.8 grey and scaled to 0.8 about its own centre.
            sprite2.setColor(f3, f3, f3);
            Sprite sprite3 = this.sprites[i2];
            float f4 = this.size;
            sprite3.setScaleCenter(f4 / 2.0f, f4 / 2.0f);
            this.sprites[i2].setScale(0.8f);
        }
    }
}
