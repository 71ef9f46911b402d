/*
 * Runs when GameScene's MediaPlayer is ready: it sets gameStartedFlag so ToggleSoundSprite plays
 * or pauses instead of reloading, loops the sound and hides the spinner.
 */
package com.privanex.siren;

import android.media.MediaPlayer;

final class SoundPreparedListener implements MediaPlayer.OnPreparedListener {
	final GameScene scene;
	
	SoundPreparedListener(final GameScene gameScene) {
		scene = gameScene;
	}
        public final void onPrepared(MediaPlayer player) { 
        	scene.mainActivity.gameStartedFlag = true;
    		scene.mainActivity.backgroundMusic.setLooping(true);
    		scene.spinnerSprite.setVisible(false);}
}
