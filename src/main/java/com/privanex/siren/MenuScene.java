/*
 * Lays out the main menu in a 480 by 800 coordinate space on a white background. The constructor
 * creates a title, a pulsing PLAY label, and a smaller pulsing MORE GAMES label that carries a
 * tiny (Ad) tag as its child. Below these come a row of six 50-pixel icon buttons, a caption and a
 * bottom row of nine 48-pixel icons. Each button and icon is registered as a touch area on this
 * scene, and each custom sprite receives this scene in its constructor. Z-indices are assigned
 * along the way and applied once by the final sortChildren call.
 */
package com.privanex.siren;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public final class MenuScene extends Scene {
	Sprite backdrop; 
	LabelText titleText;
	Sprite homeButton;
	Sprite shareButton;
	Sprite exitButton;
	Sprite adBadge;
	final MainActivity activity; 
	LabelText playButton;
	LabelText moreGamesButton;
	LabelText adLabel;

	ScaleModifier menuScale; 
	
    Sprite similarIcon1;
    Sprite similarIcon2;
    Sprite similarIcon3;
    Sprite similarIcon4;
    Sprite similarIcon5;
    Sprite similarIcon6;
    Sprite similarIcon7;
    Sprite similarIcon8;
    Sprite similarIcon9;
	LabelText similarAppsLabel;
	ScaleModifier playPulse;
    ScaleModifier playIdle;
    Sprite rateButton;
    Sprite moreButton;
    ScaleModifier morePulse;
	
	
	public MenuScene (final MainActivity mainactivity){
        super();  
        activity = mainactivity;
        final float dw = 480, dh = 800,
        		cx = dw / 2;  
        	// Sized to the full 480 by 800 layout.
        	backdrop = new SizedSprite(
        			this,
        			dw, 
        			            dh, 
                                activity.splashRegion, 
                                activity.vertexBufferManager );
        	setBackground(new Background(1.0f, 1.0f, 1.0f));
        	titleText = new LabelText(activity, cx, 
        			activity.viewScale,
        			"SIREN", activity.titleFont);
        	titleText.setLabel(1, "SIREN");
        	// Each colour component is given as a two-digit hex string and converted by
        	// MainActivity.parseHexComponent, in red, green, blue order.
        	titleText.setColor(MainActivity.parseHexComponent("4e"),
        			MainActivity.parseHexComponent("75"), MainActivity.parseHexComponent("c4"));
	        attachChild(titleText); 
	        // The skew centre depends on the text size, so it must follow setLabel.
	        titleText.setSkewCenter(titleText.getWidth()/2, titleText.getHeight()/2);
	        titleText.setZIndex(10);
	        // Centred on cx like the title; its skew centre is set after setLabel for the same
	        // reason as the title's.
	        playButton = new PlayButton(this, cx, activity.titleFont);
        	playButton.setLabel(1, "PLAY");
        	playButton.setColor(MainActivity.parseHexComponent("31"),
        			MainActivity.parseHexComponent("e1"), MainActivity.parseHexComponent("84"));
	        attachChild(playButton); 
	        playButton.setSkewCenter(playButton.getWidth()/2, playButton.getHeight()/2);
            playButton.setZIndex(10);
	        registerTouchArea(playButton);
	        
	        moreGamesButton = new MoreGamesButton(this, cx, activity.titleFont);
	        moreGamesButton.setLabel(1, "MORE GAMES");
	        moreGamesButton.setColor(MainActivity.parseHexComponent("e8"),
	        		MainActivity.parseHexComponent("a7"), MainActivity.parseHexComponent("53"));
	        attachChild(moreGamesButton); 
	        moreGamesButton.setZIndex(10);
	        registerTouchArea(moreGamesButton);
	        // A base scale of 0.8 matches the top of morePulse's range below, 0.72 to 0.8.
	        moreGamesButton.setScale(0.8f);
	        // Set after setLabel; getWidth and getHeight give the unscaled size, so the 0.8 scale
	        // does not shift the centre.
	        moreGamesButton.setSkewCenter(moreGamesButton.getWidth()/2, moreGamesButton.getHeight()/2);
	        // Once attached as the button's child, these coordinates are local to the button: x is
	        // its right edge and y is half its height above its top, plus 5. For example, a
	        // 40-unit-tall button gives y -15.
	        adLabel = new LabelText(activity,moreGamesButton.getWidth(),-moreGamesButton.getHeight()/2+5,"(Ad)",activity.titleFont);
	        adLabel.setLabel(1,"(Ad)");
	        adLabel.setColor(MainActivity.parseHexComponent("e8"),
	        		MainActivity.parseHexComponent("a7"), MainActivity.parseHexComponent("53"));
			adLabel.setZIndex(10);
			// Quarter scale; as a child the tag also takes on the button's 0.8 scale and its
			// pulse.
			adLabel.setScale(0.25f);
			adLabel.setSkewCenter(adLabel.getWidth()/2, adLabel.getHeight()/2);	        
			// The tag is attached to the button, not the scene, so it moves and scales with it and
			// is not registered as a touch area.
			moreGamesButton.attachChild(adLabel);
	        
	        playPulse = new ScaleLoopModifier(this);
	        // 0.5 s, with both axes going from 0.9 to 1.
	        playPulse.reset(0.5f, 0.9f, 1f, 0.9f, 1f);
	        playButton.registerEntityModifier(playPulse);
	        playIdle = new ScaleLoopModifierD(this);
	        morePulse = new ScaleChainModifierD(this);
	        // Same 0.5 s timing, scaled to 90 percent of 0.8, so the button pulses between 0.72
	        // and 0.8 around its smaller base size.
	        morePulse.reset(0.5f, 0.72f, 0.8f, 0.72f, 0.8f);
	        moreGamesButton.registerEntityModifier(morePulse);
            menuScale = new SwitchScaleModifier(this, activity, 1);
            
            homeButton = new FacebookButtonSprite(this, activity.facebookRegion, activity.vertexBufferManager);  
	        homeButton.setSize(50, 50);	
            // cx - 161 puts the first icon at x 79, and y is 800 - 160 = 640. Each next icon adds
            // 55 (50 wide plus a 5 gap), so the six-icon row ends at 354 + 50 = 404.
            homeButton.setPosition(cx-50-3-55-26-27, dh - 50-5-105);
            homeButton.setZIndex(3);
	        attachChild(homeButton);
	        
	        shareButton = new InstagramButtonSprite(this, activity.instagramRegion, activity.vertexBufferManager);  
	        shareButton.setSize(50, 50);
            // Each following icon is placed from the previous one's x, so the icons must be
            // positioned in this order.
            shareButton.setPosition(homeButton.getX()+55, dh - 50-5-105);
            shareButton.setZIndex(3);
            attachChild(shareButton);
            
            registerTouchArea(homeButton);    
            registerTouchArea(shareButton); 
            // These replace the z-index of 3 set above; sorting happens only at the end, so only
            // 10 takes effect.
            homeButton.setZIndex(10);
            shareButton.setZIndex(10);
            
            rateButton = new TapStartSprite(this, activity.rateRegion, activity.vertexBufferManager);  
            rateButton.setSize(50, 50);
            rateButton.setPosition(shareButton.getX()+55, dh - 50-5-105);
            attachChild(rateButton);
            registerTouchArea(rateButton);    
            rateButton.setZIndex(10);
		
            moreButton = new MoreIconButton(this, activity.moreIconRegion, activity.vertexBufferManager);  
		    moreButton.setSize(50, 50);
            moreButton.setPosition(rateButton.getX()+55, dh - 50-5-105);
            attachChild(moreButton);
            registerTouchArea(moreButton);
            moreButton.setZIndex(10);
            
            exitButton = new ConsentTapSprite(this, activity.consentIconRegion, activity.vertexBufferManager);  
            exitButton.setSize(50, 50);
            exitButton.setPosition(moreButton.getX()+55, dh - 50-5-105);
            attachChild(exitButton);
            registerTouchArea(exitButton);
            exitButton.setZIndex(10);
	        
            // The sixth icon of the row, at x 354; its z-index stays 4.
            adBadge = new ActionButtonSprite(this, exitButton.getX()+55, dh - 50-5-105, activity.actionIconRegion, activity.vertexBufferManager);  
            adBadge.setZIndex(4);
    		attachChild(adBadge);
    		registerTouchArea(adBadge);

            // Caption centred at cx, at y 800 - 102 = 698, above the bottom row; its skew centre
            // is set before it is scaled to 0.3.
            similarAppsLabel = new LabelText(activity,cx,dh-102,"Similar apps on Google Play (ads):",activity.titleFont);
            similarAppsLabel.setLabel(1,"Similar apps on Google Play (ads):");
            similarAppsLabel.setColor(MainActivity.parseHexComponent("00"),
            		MainActivity.parseHexComponent("ba"), MainActivity.parseHexComponent("ff"));
            attachChild(similarAppsLabel);
            similarAppsLabel.setSkewCenter(similarAppsLabel.getWidth()/2, similarAppsLabel.getHeight()/2);
            similarAppsLabel.setScale(0.3f);
            similarAppsLabel.setZIndex(10);
            
            
            // Bottom row: each 48-pixel icon sits at y 800 - 55 = 745 and steps 53 to the right
            // (48 plus a 5 gap). So x runs 5, 58, 111 up to 429, and the ninth icon ends at 477,
            // inside the 480 width.
            similarIcon1 = new DirectButtonSprite(this, activity.airhornRegion, activity.vertexBufferManager); 
            similarIcon1.setSize(48, 48);
            similarIcon1.setPosition(5, dh - 50-5);
    		attachChild(similarIcon1);
            registerTouchArea(similarIcon1);
            similarIcon1.setZIndex(10);
            // Skew centre at the middle, using the 48 by 48 size just set.
            similarIcon1.setSkewCenter(similarIcon1.getWidth()/2, similarIcon1.getHeight()/2);
            
            
            similarIcon2 = new DirectButtonSprite2(this, activity.chainsawRegion, activity.vertexBufferManager); 
            similarIcon2.setSize(48, 48);
            // Derived from the previous icon's x, so this row too must be built left to right.
            similarIcon2.setPosition(similarIcon1.getX()+53, dh - 50-5);
    		attachChild(similarIcon2);
            registerTouchArea(similarIcon2);
            similarIcon2.setZIndex(10);
            similarIcon2.setSkewCenter(similarIcon2.getWidth()/2, similarIcon2.getHeight()/2);
            
            similarIcon3 = new DirectButtonSprite3(this, activity.laserSaberRegion, activity.vertexBufferManager); 
            similarIcon3.setSize(48, 48);
            similarIcon3.setPosition(similarIcon2.getX()+53, dh - 50-5);
    		attachChild(similarIcon3);
            registerTouchArea(similarIcon3);
            similarIcon3.setZIndex(10);
            similarIcon3.setSkewCenter(similarIcon3.getWidth()/2, similarIcon3.getHeight()/2);
            
            similarIcon4 = new DirectButtonSprite4(this, activity.magicWandRegion, activity.vertexBufferManager); 
            similarIcon4.setSize(48, 48);
            similarIcon4.setPosition(similarIcon3.getX()+53, dh - 50-5);
    		attachChild(similarIcon4);
            registerTouchArea(similarIcon4);
            similarIcon4.setZIndex(10);
            similarIcon4.setSkewCenter(similarIcon4.getWidth()/2, similarIcon4.getHeight()/2);

            similarIcon5 = new DirectButtonSpriteA(this, activity.pistolRegion, activity.vertexBufferManager); 
            similarIcon5.setSize(48, 48);
            similarIcon5.setPosition(similarIcon4.getX()+53, dh - 50-5);
    		attachChild(similarIcon5);
            registerTouchArea(similarIcon5);
            similarIcon5.setZIndex(10);
            similarIcon5.setSkewCenter(similarIcon5.getWidth()/2, similarIcon5.getHeight()/2);
            
            similarIcon6 = new DirectButtonSpriteB(this, activity.soapBubblesRegion, activity.vertexBufferManager); 
            similarIcon6.setSize(48, 48);
            similarIcon6.setPosition(similarIcon5.getX()+53, dh - 50-5);
    		attachChild(similarIcon6);
            registerTouchArea(similarIcon6);
            similarIcon6.setZIndex(10);
            similarIcon6.setSkewCenter(similarIcon6.getWidth()/2, similarIcon6.getHeight()/2);
            
            similarIcon7 = new DirectButtonSpriteC(this, activity.similarAppRegion7, activity.vertexBufferManager); 
            similarIcon7.setSize(48, 48);
            similarIcon7.setPosition(similarIcon6.getX()+53, dh - 50-5);
    		attachChild(similarIcon7);
            registerTouchArea(similarIcon7);
            similarIcon7.setZIndex(10);
            similarIcon7.setSkewCenter(similarIcon7.getWidth()/2, similarIcon7.getHeight()/2);
            
            similarIcon8 = new DirectButtonSpriteD(this, activity.similarAppRegion8, activity.vertexBufferManager); 
            similarIcon8.setSize(48, 48);
            similarIcon8.setPosition(similarIcon7.getX()+53, dh - 50-5);
    		attachChild(similarIcon8);
            registerTouchArea(similarIcon8);
            similarIcon8.setZIndex(10);
            similarIcon8.setSkewCenter(similarIcon8.getWidth()/2, similarIcon8.getHeight()/2);
            
            similarIcon9 = new DirectButtonSpriteE(this, activity.similarAppRegion9, activity.vertexBufferManager); 
            similarIcon9.setSize(48, 48);
            similarIcon9.setPosition(similarIcon8.getX()+53, dh - 50-5);
    		attachChild(similarIcon9);
            registerTouchArea(similarIcon9);
            similarIcon9.setZIndex(10);
            similarIcon9.setSkewCenter(similarIcon9.getWidth()/2, similarIcon9.getHeight()/2);
    		// Runs once after all children are attached, so the z-indices above decide draw order:
    		// the labels, buttons and icons at 10 draw above adBadge at 4.
    		sortChildren(); 
        }  


}
