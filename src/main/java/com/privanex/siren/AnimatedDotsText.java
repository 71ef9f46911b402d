/*
 * Label whose per-frame update animates the owner's actionLabel as the calculating string followed
 * by zero to three dots. It uses the owner ColumnSprite's offsetX as an elapsed-time accumulator
 * and offsetY as the dot count, so those owner fields are shared state while this text updates.
 */
package com.privanex.siren;

import org.andengine.opengl.font.Font;

final class AnimatedDotsText extends LabelText {
    final ColumnSprite owner;
    final LevelSelectScene scene;

    AnimatedDotsText(ColumnSprite columnSprite, float x, float y, String text, Font font, LevelSelectScene scene) {
        super(columnSprite.parentScene.activity, x, y, text, font);
        this.owner = columnSprite;
        this.scene = scene;
    }

    // Cycles zero to three trailing dots every 0.3 seconds
    @Override // org.andengine.entity.Entity
    protected final void onManagedUpdate(float secondsElapsed) {
        ColumnSprite columnSprite = this.owner;
        columnSprite.offsetX += secondsElapsed;
        if (columnSprite.offsetX >= 0.3f) {
            columnSprite.offsetX = 0.0f;
            columnSprite.offsetY += 1.0f;
            // The count goes 1, 2, 3 and then wraps to 0 on the fourth tick, so after 1.2 s of
            // frames the label shows no dots again.
            if (columnSprite.offsetY > 3.0f) {
                this.owner.offsetY = 0.0f;
            }
            String dots = "";
            for (int i = 0; i < this.owner.offsetY; i++) {
                dots = dots + ".";
            }
            LabelText autoWrapperLabel = this.owner.actionLabel;
            autoWrapperLabel.setLabel(0, this.owner.parentScene.activity.getResources().getString(R.string.game_calculating) + dots);
        }
        super.onManagedUpdate(secondsElapsed);
    }
}
