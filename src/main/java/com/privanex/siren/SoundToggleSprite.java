/*
 * A 480 by 384.48 sprite used as a press-and-hold control. Touch down plays the background music
 * if the game has started, or else the scene's sound for the current phase, and begins fading in.
 * Touch up pauses any playing music, dims the toggle to half brightness and stops the animation.
 */
package com.privanex.siren;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SoundToggleSprite extends Sprite {

	final GameScene scene;

    SoundToggleSprite(GameScene scene, float px, float py, TextureRegion soundToggleTextureRegion, VertexBufferObjectManager vbo) {
        super(px, py, 480.0F, 384.48f, soundToggleTextureRegion, vbo);
        this.scene = scene;
    }

    @Override
    protected final void preDraw(GLState pGLState, Camera pCamera) {
        // Dithering is enabled after the base preDraw has run, so it applies when this sprite is
        // drawn.
        super.preDraw(pGLState, pCamera);
        // Enable dithering for the soundToggle sprite
        pGLState.enableDither();
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {

					// Stays true unless the music branch ran, so each press runs exactly one of
					// music start or playSound.
					boolean musicNotPlaying = true;
					if (this.scene.mainActivity.gameStartedFlag && this.scene.mainActivity.backgroundMusic != null) {
						this.scene.mainActivity.backgroundMusic.start();
						// Full white marks the toggle as active while music plays; release sets it
						// back to 0.5.
						this.scene.toggleSprite.setColor(1.0F, 1.0F, 1.0F);
						musicNotPlaying = false;
					}
					if (musicNotPlaying) {
						this.scene.playSound(this.scene.mainActivity.phase);
					}
				//Simultaneously with the press, start increasing the sprite color.
				this.scene.fadeIn();
            
		
        } else if (pSceneTouchEvent.isActionUp()) {
			
			// Stop the music if it's playing
		if (this.scene.mainActivity.gameStartedFlag && this.scene.mainActivity.backgroundMusic != null && this.scene.mainActivity.backgroundMusic.isPlaying()) {
			// The isPlaying check means pause is only called on music that is actually playing.
			this.scene.mainActivity.backgroundMusic.pause();
		}
		
		// The dim color is applied on every release, whether music or a sound was started.
		this.scene.toggleSprite.setColor(0.5F, 0.5F, 0.5F);  // Explicitly set the color to a dim state immediately
		
		//simultaneously with the release, stop animation
        this.scene.stopAnimation();
			
		} 
        // Returns true for all events, moves included, without passing them to the superclass.
        return true;
    }
}
