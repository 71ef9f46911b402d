/*
 * Drives a drag gesture through the GameScene's shared fields. Touch-down cancels any fades and
 * shows animatedSprite and trailSprite, and dragging moves heroSprite vertically while tracking
 * its overlap with animatedSprite. Releasing over animatedSprite stops the music and opens the
 * options scene; releasing elsewhere sends heroSprite back to baseY and fades both sprites out.
 * Sounds play only when the activity has loaded them.
 */
package com.privanex.siren;

import android.media.MediaPlayer;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class TouchSwitchSprite extends Sprite
{
    final GameScene scene;

    TouchSwitchSprite(final GameScene scene, final float x, final float y, final float width, final float height, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, width, height, textureRegion, vertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent touchEvent, final float n, final float n2) {
        if (touchEvent.isActionDown()) {
            final Sound keySound = this.scene.mainActivity.keySound;
            if (keySound != null) {
                keySound.play();
            }
            // Cancelling the fades first keeps a running fade from overriding the alpha of 1 set
            // below.
            this.scene.animatedSprite.unregisterEntityModifier(this.scene.trailAlphaOut);
            this.scene.trailSprite.unregisterEntityModifier(this.scene.trailAlphaIn);
            this.scene.animatedSprite.setAlpha(1.0f);
            this.scene.trailSprite.setAlpha(1.0f);
        }
        if (touchEvent.isActionMove()) {
            // Centers heroSprite on the finger and clamps it so it never goes above
            // animatedSprite. For example, a touch at y 300 with tileSize 80 gives 260, and with
            // animatedSprite at y 280 the value becomes 280.
            this.scene.elapsed = touchEvent.getY() - this.scene.tileSize / 2.0f;
            if (this.scene.elapsed < this.scene.animatedSprite.getY()) {
                this.scene.elapsed = this.scene.animatedSprite.getY();
            }
            this.scene.heroSprite.setY(this.scene.elapsed);
            // paused latches the overlap state, so the tile switch and sound happen once on
            // entering the overlap and once on leaving it, not on every move event.
            if (!this.scene.paused && this.scene.heroSprite.collidesWith(this.scene.animatedSprite)) {
                this.scene.paused = true;
                this.scene.animatedSprite.setCurrentTileIndex(1);
                final Sound keySound = this.scene.mainActivity.keySound;
                if (keySound != null) {
                    keySound.play();
                }
            }
            else if (this.scene.paused && !this.scene.heroSprite.collidesWith(this.scene.animatedSprite)) {
                this.scene.paused = false;
                this.scene.animatedSprite.setCurrentTileIndex(0);
                final Sound keySound = this.scene.mainActivity.keySound;
                if (keySound != null) {
                    keySound.play();
                }
            }
        }
        if (touchEvent.isActionUp()) {
            if (this.scene.heroSprite.collidesWith(this.scene.animatedSprite)) {
                try {
                    // Music is paused and toggleSprite dimmed only if the game had started and the
                    // player is playing. The player is then released and cleared whenever it
                    // exists.
                    if (this.scene.mainActivity.gameStartedFlag) {
                        final MediaPlayer player = this.scene.mainActivity.backgroundMusic;
                        if (player != null && player.isPlaying()) {
                            this.scene.mainActivity.backgroundMusic.pause();
                            this.scene.toggleSprite.setColor(0.5f, 0.5f, 0.5f);
                        }
                    }
                    if (this.scene.mainActivity.backgroundMusic != null) {
                        this.scene.mainActivity.backgroundMusic.stop();
                        this.scene.mainActivity.backgroundMusic.release();
                        this.scene.mainActivity.backgroundMusic = null;
                        this.scene.mainActivity.gameStartedFlag = false;
                    }
                    // An exception at any step skips the rest of this block, including the reset
                    // of heroSprite and the hiding of both sprites.
                    this.scene.stopAnimation();
                    this.scene.mainActivity.openOptionsScene();
                    final Sound unlockSound = this.scene.mainActivity.unlockSound;
                    if (unlockSound != null) {
                        unlockSound.play();
                    }
                    // Puts the gesture back in its hidden start state, so the next touch-down
                    // begins fresh.
                    this.scene.heroSprite.setY(this.scene.baseY);
                    this.scene.paused = false;
                    this.scene.animatedSprite.setCurrentTileIndex(0);
                    this.scene.animatedSprite.unregisterEntityModifier(this.scene.trailAlphaOut);
                    this.scene.trailSprite.unregisterEntityModifier(this.scene.trailAlphaIn);
                    this.scene.animatedSprite.setAlpha(0.0f);
                    this.scene.trailSprite.setAlpha(0.0f);
                }
                catch (Exception ex) {}
            }
            else {
                this.scene.heroSprite.setY(this.scene.baseY);
                this.scene.animatedSprite.unregisterEntityModifier(this.scene.trailAlphaOut);
                // Each fade restarts from the sprite's current alpha and goes to 0 over 0.8 s.
                // Unregistering first keeps the same modifier from being registered twice.
                this.scene.trailAlphaOut.reset(0.8f, this.scene.animatedSprite.getAlpha(), 0.0f);
                this.scene.animatedSprite.registerEntityModifier(this.scene.trailAlphaOut);
                this.scene.trailSprite.unregisterEntityModifier(this.scene.trailAlphaIn);
                this.scene.trailAlphaIn.reset(0.8f, this.scene.trailSprite.getAlpha(), 0.0f);
                this.scene.trailSprite.registerEntityModifier(this.scene.trailAlphaIn);
            }
        }
        // Every touch is reported as handled.
        return true;
    }
}
