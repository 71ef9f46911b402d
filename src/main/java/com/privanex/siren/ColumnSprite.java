/*
 * A translucent 140-pixel-high panel on the level-select scene that shows one of three layouts:
 * block info (a video sprite, an icon and two block-name labels), an action label, or a centred
 * alert icon. setState switches between them only by toggling child visibility. onAreaTouched acts
 * only in the info layout, where it starts an AdTimerThread. The icon pulses from construction
 * through a SwitchScaleModifier, while fadeModifier is only built here.
 */
package com.privanex.siren;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public final class ColumnSprite extends Sprite {

	final LevelSelectScene	parentScene;
	// state 0 shows the block info, textState the action label, imageState the alert icon
	public int			textState	= 1;
	/**
	 * state starts equal to imageState, so touches do nothing until setState(0) is called.
	 */
	public int			imageState	= 2;
	int					state		= 2;
	float				offsetX		= 0.0f;
	float				offsetY		= 0.0f;
	/**
	 * Lifts the action label: its y becomes -50 + 80 = 30 in panel coordinates.
	 */
	float				introOffsetY = -50.0f;
	float				homeY;
	LabelText			firstLabel, secondLabel, actionLabel;
	AnimatedSprite		iconSprite, alertSprite;
	Sprite				backgroundSprite;
	ScaleModifier		pulseModifier;
	ScaleModifier		fadeModifier;

	public ColumnSprite(final LevelSelectScene scene, float x, float y, float width) {
		// Height is fixed at 140, the same step LevelSelectScene uses between panel rows.
		super(x, y, width, 140.0f, scene.activity.rectangleRegion, scene.activity.vertexBufferManager);
		parentScene = scene;
		// Kept so LevelSelectScene can put the panel back after moving it off screen.
		homeY = y;

		this.setAlpha(0.6f);
		this.setColor(0.0f, 0.0f, 0.0f);

		// Right-aligned with a 20-pixel margin: x = width - 80.62 - 20, so with width 480 it
		// starts at 379.38.
		backgroundSprite = new Sprite(width - 80.620316f - 20.0f, 66.2f, 80.620316f, 58.800003f, parentScene.activity.videoAdRegion, scene.activity.vertexBufferManager);
		attachChild(backgroundSprite);

		iconSprite = new AnimatedSprite(20.0f, 66.2f, 58.800003f, 58.800003f, scene.activity.lockVideoTiledRegion, scene.activity.vertexBufferManager);
		iconSprite.setCurrentTileIndex(1);
		attachChild(iconSprite);

		// Centred by subtracting half its 58.8 width: with width 480, x = 240 - 29.4 = 210.6.
		alertSprite = new AnimatedSprite(width / 2.0f - 29.400002f, 40.6f, 58.800003f, 58.800003f, scene.activity.lockVideoTiledRegion, scene.activity.vertexBufferManager);
		alertSprite.setCurrentTileIndex(0);
		alertSprite.setVisible(false);
		attachChild(alertSprite);

		firstLabel = new LabelText(scene.activity, width / 2.0f - 10.0f, 18.0f, scene.activity.getResources().getString(R.string.txtBlockName01), scene.activity.titleFont);
		firstLabel.setScale(0.37f);
		firstLabel.setLabel(1, scene.activity.getResources().getString(R.string.txtBlockName01));
		this.attachChild(firstLabel);
		firstLabel.setZIndex(1);

		secondLabel = new LabelText(scene.activity, width / 2.0f - 10.0f, 76.0f, scene.activity.getResources().getString(R.string.txtBlockName02), scene.activity.titleFont);
		secondLabel.setScale(0.37f);
		secondLabel.setLabel(1, scene.activity.getResources().getString(R.string.txtBlockName02));
		this.attachChild(secondLabel);
		secondLabel.setZIndex(1);
		
		actionLabel = new AnimatedDotsText(this, width / 2.0f, introOffsetY + 80.0f, scene.activity.getResources().getString(R.string.txtYouWon), scene.activity.titleFont, parentScene);
		actionLabel.setScale(0.60f);
		actionLabel.setLabel(1, scene.activity.getResources().getString(R.string.txtYouWon));
		this.attachChild(actionLabel);
		actionLabel.setZIndex(1);
		actionLabel.setVisible(false);

		// center the action label horizontally and re-apply its text at the new anchor
		actionLabel.anchorX = 480 / 2.0f - actionLabel.getWidthScaled() / 2.0f;
		actionLabel.anchorY = introOffsetY + 80.0f;
		actionLabel.setLabel(actionLabel.alignment, actionLabel.getText().toString());

		// Keeps the same text but switches to alignment 0 after the anchor has been moved.
		actionLabel.setLabel(0, scene.activity.getResources().getString(R.string.txtYouWon));

		pulseModifier = new SwitchScaleModifier(this, scene, 0);
		// Half-second scale of the icon from 0.8 to 1.0 on both axes.
		pulseModifier.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
		iconSprite.registerEntityModifier(pulseModifier);

		fadeModifier = new ScaleFadeModifier(this, scene);
	}

	/**
	 * Checks 0, then textState, then imageState; any other value is stored but leaves every
	 * child's visibility unchanged.
	 */
	public final void setState(final int aState) {
		state = aState;
		if (state == 0) {
			backgroundSprite.setVisible(true);
			iconSprite.setVisible(true);
			firstLabel.setVisible(true);
			secondLabel.setVisible(true);
			alertSprite.setVisible(false);
			actionLabel.setVisible(false);
		} else
			if (state == textState) {
				backgroundSprite.setVisible(false);
				iconSprite.setVisible(false);
				firstLabel.setVisible(false);
				secondLabel.setVisible(false);
				alertSprite.setVisible(false);
				actionLabel.setVisible(true);
			} else
				if (state == imageState) {
					backgroundSprite.setVisible(false);
					iconSprite.setVisible(false);
					firstLabel.setVisible(false);
					secondLabel.setVisible(false);
					alertSprite.setVisible(true);
					actionLabel.setVisible(false);
				}
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Returns true for every event, so the touch is consumed and not passed to areas behind
		// the panel.
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if (pSceneTouchEvent.isActionDown()) {
			// A new AdTimerThread is started on each touch-down, so repeated taps start several
			// threads.
			if (state == 0) {
				AdTimerThread adTimerThread = new AdTimerThread(this);
				adTimerThread.start();

			}
		}
		return true;
	}
}
