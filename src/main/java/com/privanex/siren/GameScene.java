/*
 * Builds the play screen in a 480 by 800 layout and drives its siren sound. The constructor places
 * a tinted logo, a pulsing hero sprite, a looping trail, a hidden loading spinner and a sound
 * toggle, then calls applyTint to record the logo's original and dimmed colours. playSound swaps
 * in a new MediaPlayer for the chosen siren, and SoundPreparedListener later marks it ready. After
 * that, ToggleSoundSprite starts or pauses playback and calls fadeIn or stopAnimation to animate
 * or restore the logo colour from the values applyTint stored.
 */
package com.privanex.siren;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseQuadOut;

public final class GameScene extends Scene {
	Sprite logoSprite; 
	final MainActivity mainActivity; 
	Sprite heroSprite;
	Sprite trailSprite;
	AlphaModifier trailAlphaIn;
	AlphaModifier trailAlphaOut;	
	ScaleModifier heroPulse;
	ScaleModifier heroLoop;
	
	/**
	 * Length in seconds of the logo colour change started by fadeIn.
	 */
	float fadeDuration = 0.5f;
	/**
	 * Logo colour recorded by applyTint; fadeIn starts from it and stopAnimation restores it.
	 */
	float origRed, origGreen, origBlue;
	/**
	 * Target colour of fadeIn: each original component multiplied by dimFactor.
	 */
	float dimRed, dimGreen, dimBlue;
	float dimFactor = 0.8f;
	/**
	 * White is the initial start and end colour of both colour modifiers; fadeIn overwrites
	 * brightenModifier's endpoints with reset before each use.
	 */
	Color tintColor = new Color(1.0f, 1.0f, 1.0f);
	ColorModifier dimModifier;
	ColorModifier brightenModifier;
	Sprite spinnerSprite;
	Sprite toggleSprite;
    RotationModifier spinModifier;
	AnimatedSprite animatedSprite;
	
	public GameScene (final MainActivity mainactivity){
        super();  
        mainActivity = mainactivity;
        // marginX and tileSize are field initializers, so they already hold 10 and 60 here even
        // though they are declared at the end of the class.
        final float dw = 480, dh = 800;
        // Hero row sits one tile above the bottom edge: 800 - 60 = 740.
        baseY = dh - tileSize;
        easeOut = EaseQuadOut.getInstance();
         setBackground(new Background(1.0f, 1.0f, 1.0f));
        dimModifier              = new ColorFadeModifier(this,               tintColor, tintColor);
        brightenModifier         = new ReverseColorFadeModifier(this,        tintColor, tintColor);
        
        // Centred horizontally: 240 - 240 puts the left edge at x 0, and y is 400 - 192.24 =
        // 207.76.
        logoSprite = new SoundToggleSprite(this, dw / 2 - 480 * 0.5f, dh / 2 - 192.24f, mainActivity.logoRegion, mainActivity.vertexBufferManager );
        attachChild(logoSprite);
        registerTouchArea(logoSprite);
        logoSprite.setZIndex(0);
        // Once a touch goes down on an area, its later move and up events go to that same area
        // even if the finger leaves it.
        setTouchAreaBindingOnActionDownEnabled(true);
        
        // Placed at x 10, y 740, one 60 by 60 tile.
        heroSprite = new TouchSwitchSprite(this, marginX, baseY, tileSize, tileSize, mainActivity.keyRegion, mainActivity.vertexBufferManager );
        heroSprite.setZIndex(30);
        registerTouchArea(heroSprite);
        attachChild(heroSprite);
        
        // Two 170-unit steps above the hero, at y 740 - 340 = 400; it starts fully transparent,
        // showing its first tile.
        animatedSprite = new AnimatedSprite(marginX, baseY - 2 * 170, tileSize, tileSize, mainActivity.lockTiledRegion, mainActivity.vertexBufferManager);
        animatedSprite.setZIndex(20);
        animatedSprite.setAlpha(0);
        animatedSprite.setCurrentTileIndex(0);
        attachChild(animatedSprite);
        
        // Two tiles tall and ending at the hero's top: y 740 - 120 = 620. It starts at alpha 0.
        trailSprite = new Sprite(marginX, baseY - 2 * tileSize, tileSize, 2 * tileSize, mainActivity.slideRegion, mainActivity.vertexBufferManager);
        registerTouchArea(trailSprite);
        trailSprite.setZIndex(10);
        trailSprite.setAlpha(0);
        attachChild(trailSprite);
        
        trailAlphaIn = new AlphaModifier(1, 1, 1);
        trailAlphaOut = new AlphaModifier(1, 1, 1);
        
        // trail travels from just above the hero up to the animated sprite, looping
        final MoveModifier menuPulse = new MoveModifier(1.5f, marginX, marginX,
                heroSprite.getY() - trailSprite.getHeight(), animatedSprite.getY() + animatedSprite.getHeight(), easeOut);
        // With these values the y endpoints are 740 - 120 = 620 and 400 + 60 = 460, covered in 1.5
        // seconds with a quadratic ease-out; LoopEntityModifier restarts it without end.
        trailSprite.registerEntityModifier(new LoopEntityModifier(menuPulse));
         
        heroPulse = new ScaleChainModifierC(this);   
        // Duration 0.5 s; x and y scale each go from 0.8 to 1.
        heroPulse.reset(0.5f, 0.8f, 1f, 0.8f, 1f);
        heroSprite.registerEntityModifier(heroPulse);
        heroLoop = new ScaleChainModifierB(this);

        
        spinModifier  = new RotationModifier(0.0f, 0.0f, 0.0f);
        	        
        // IconSprite receives y 800 - 70 = 730.
        spinnerSprite = new IconSprite(this, dh - 70, mainActivity.loadingIconRegion, mainActivity.vertexBufferManager);
        attachChild(spinnerSprite);  
        spinnerSprite.setZIndex(1);
        // Rotating about the middle keeps the icon turning in place rather than swinging around
        // its corner.
        spinnerSprite.setRotationCenter(spinnerSprite.getWidth()/2, spinnerSprite.getHeight()/2);
        // One full turn, 0 to 360 degrees, per second, repeated by the loop.
        spinModifier.reset(1, 0, 360);
        spinnerSprite.registerEntityModifier(new LoopEntityModifier( spinModifier ) );
        // Hidden until playSound shows it while a file loads; SoundPreparedListener hides it
        // again.
        spinnerSprite.setVisible(false);
        
        // The grey 0.5 tint marks sound as off; ToggleSoundSprite switches it to white while
        // playing.
        toggleSprite = new ToggleSoundSprite(this, dh - 70, mainActivity.powerRegion, mainActivity.vertexBufferManager);  
        attachChild(toggleSprite);
        registerTouchArea(toggleSprite);
        toggleSprite.setColor(0.5f, 0.5f, 0.5f);
        // This call must follow the logo's creation, since applyTint sets and reads the logo's
        // colour; mainActivity.phase selects that colour.
        applyTint(mainActivity.phase);
        // Applies the z-indices set above: logo 0, spinner 1, trail 10, animated sprite 20, hero
        // 30.
        sortChildren();
	}
	
	  /**
	   * Loads siren number id for playback; for example, id 3 opens asset mfx/siren3.ogg. Any
	   * sound that is playing is paused first, the toggle is greyed and the logo colour is
	   * restored. If loading fails, gameStartedFlag stays false, so the next toggle tap calls
	   * playSound again.
	   */
	  public final void playSound(final int id) {
		    if (mainActivity.backgroundMusic != null) { if (mainActivity.backgroundMusic.isPlaying()) {
			    mainActivity.backgroundMusic.pause();
			    GameScene gScene = mainActivity.gameScene;
			    if (gScene != null) {
		  			gScene.toggleSprite.setColor(0.5f, 0.5f, 0.5f);
		  			mainActivity.gameScene.stopAnimation();
		    	}
		    } } 
	    	if (mainActivity.backgroundMusic != null && mainActivity.gameStartedFlag) {
				if (mainActivity.backgroundMusic.isPlaying()) { 
			    	mainActivity.backgroundMusic.pause();
			    	GameScene gScene = mainActivity.gameScene;
				    if (gScene != null) {
			  			gScene.toggleSprite.setColor(0.5f, 0.5f, 0.5f);
			  			mainActivity.gameScene.stopAnimation();
			    	}
				}
	    	}
	    	Log.d("MYLOG", "load sound");
	        try {
	        	// Cleared before the old player is released, so ToggleSoundSprite reloads rather
	        	// than starting or pausing a player that is being replaced.
	        	mainActivity.gameStartedFlag = false;
                try {
	            	if (mainActivity.backgroundMusic != null) {
	                    mainActivity.backgroundMusic.release();
	        		}
	            } catch (Exception e) {                 
	            } 
	                 try {
	         			mainActivity.backgroundMusic = new MediaPlayer();
	         			// The spinner shows while the new file loads.
	         			spinnerSprite.setVisible(true); 
	         			AssetFileDescriptor afd = mainActivity.getAssets().openFd("mfx/siren" + Integer.toString(id) + ".ogg");
	         			// Asset files sit inside the app package, so the descriptor's offset and
	         			// length select this file's bytes.
	         			mainActivity.backgroundMusic.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
	         			// The caller is responsible for closing the descriptor passed to
	         			// setDataSource, and it may be closed once that call returns.
	         			afd.close();
	         			// prepare blocks until the file is ready to play.
	         			mainActivity.backgroundMusic.prepare();
	         			mainActivity.backgroundMusic.setOnPreparedListener(new SoundPreparedListener(this));
	         	    } catch (IOException e) {  
	         	            // Only an IOException from opening or preparing is logged; other
	         	            // exceptions here and in the outer try are ignored.
	         	            Debug.e(e);                 
	         	    } catch (Exception e) {                 
	         	    }
	         } catch (Exception e) {
	         }
	  }
	  
	  /**
	   * enemyNumber is 1-based and indexes levelColors at enemyNumber-1. Dimmed values are 0.8
	   * times the originals, e.g. red 1.0 becomes 0.8.
	   */
	  public final void applyTint(final int enemyNumber) {
		  logoSprite.setColor( mainActivity.levelColors.get(enemyNumber - 1) );
	      // fadeIn animates between these stored components and stopAnimation restores them, so
	      // call applyTint again whenever the logo colour should change.
	      origRed   = logoSprite.getColor().getRed();
	        origGreen = logoSprite.getColor().getGreen();
	        origBlue  = logoSprite.getColor().getBlue();
	        dimRed    = logoSprite.getColor().getRed() * dimFactor;
	        dimGreen  = logoSprite.getColor().getGreen() * dimFactor;
	        dimBlue   = logoSprite.getColor().getBlue() * dimFactor;
	  	}
	  
	  public final void fadeIn () {
		  // Both modifiers are removed first, so repeated calls never leave the same modifier
		  // registered twice.
		  logoSprite.unregisterEntityModifier(brightenModifier);
		  logoSprite.unregisterEntityModifier(dimModifier);
		  // reset takes the duration and then a from/to pair for each channel, so over 0.5 s red
		  // goes from origRed to dimRed, for example 1.0 to 0.8, and likewise green and blue.
		  brightenModifier.reset(fadeDuration, origRed, dimRed, origGreen,
			        dimGreen, origBlue, dimBlue); 
		  logoSprite.registerEntityModifier(brightenModifier);
	  }
	  
	  /**
	   * Cancels any colour animation and puts the logo back to the colour applyTint recorded;
	   * playSound and ToggleSoundSprite call it whenever playback pauses.
	   */
	  public final void stopAnimation () {
		  logoSprite.unregisterEntityModifier(brightenModifier);
		  logoSprite.unregisterEntityModifier(dimModifier);
		  logoSprite.setColor(origRed, origGreen,
			        origBlue);
	  }
	  
	  
	  boolean paused = false;
	  float elapsed = 0.0f;
	  /**
	   * Left x of the hero, animated and trail sprites.
	   */
	  float marginX = 10.0f;
	  EaseQuadOut easeOut;

	  /**
	   * y of the hero row; the constructor sets it to 740.
	   */
	  float baseY;
	  /**
	   * Edge length of the hero and animated sprites; it also fixes baseY and the trail's height.
	   */
	  float tileSize = 60.0f;
}
