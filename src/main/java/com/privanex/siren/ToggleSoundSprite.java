/*
 * A 60 by 60 sound toggle at x 70. On touch down it plays or pauses the loaded siren, or starts
 * loading one through GameScene.playSound when none is ready.
 */
package com.privanex.siren;

import android.media.MediaPlayer;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ToggleSoundSprite extends Sprite {
	final GameScene scene;
	
	ToggleSoundSprite(GameScene gameScene, float f, TextureRegion texreg, VertexBufferObjectManager vbo) {
        // f is the y position; GameScene passes 800 - 70 = 730.
        super(70, f, 60, 60, texreg, vbo);
        scene = gameScene;
	}  
	
	@Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                 final float pTouchAreaLocalX,
                                 final float pTouchAreaLocalY) {
	    	final GameScene scene = this.scene;
	    	final MainActivity act = scene.mainActivity;
	        // Only action down acts, so one tap toggles once; move and up events are still
	        // consumed by the return of true.
	        if (pSceneTouchEvent.isActionDown())
	        {
	        	// gameStartedFlag is true only from SoundPreparedListener until the next
	        	// playSound, while the player is ready.
	        	if (act.gameStartedFlag) {
	        		if (!act.backgroundMusic.isPlaying()) {
	        			if (act.backgroundMusic != null) act.backgroundMusic.start();
		        		// White marks playing and grey 0.5 marks paused, matching the grey
		        		// GameScene sets at start; fadeIn and stopAnimation keep the logo colour
		        		// in step.
		        		scene.toggleSprite.setColor(1, 1, 1);
	        			scene.fadeIn();
	        		} else {
	        			if (act.backgroundMusic != null) act.backgroundMusic.pause();
		        		scene.toggleSprite.setColor(0.5f, 0.5f, 0.5f);
	        			scene.stopAnimation();
	        		}
	        	} else {
	        		// sound not loaded yet: load the current siren
	        		scene.playSound(act.phase);
	        	}
	    		Log.d("MYLOG", "down");
	        }
			return true;
	}
	
}
