/*
 * Builds a paged level-select screen, 480 pixels per page. It holds a grid of level tiles, one
 * ColumnSprite panel per block level, page arrows, page dots, a close button and a hidden
 * pointing-finger hint. Tiles and panels hang off columnsEntity, so one offset on that entity
 * shifts all of them together. updateArrows and updateColumnStates keep the arrows, dots and
 * panels in step with selectedIndex and the activity's unlocked block level. A TimerUpdateHandler
 * is registered last, after every child exists.
 */
package com.privanex.siren;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseCubicOut;

public final class LevelSelectScene extends Scene {
	final MainActivity	activity;
	/**
	 * Current page, from 0 to maxPage; updateArrows also uses it as an index into the page dots.
	 */
	int					selectedIndex		= 0;
	int					columnCount			= 3;
	int					rowCount			= 4;
	/**
	 * Highest page index, so there are maxPage + 1 = 2 pages and 2 page dots.
	 */
	int					maxPage				= 1;
	float				currentOffset		= 0.0f;
	float				targetScale			= 1.0f;
	float				initialAlpha		= 0.3f;
	float				entityOffsetY		= 150;

	SpriteRow			pageIndicator;
	Sprite				pointerSprite;
	MoveModifier		slideModifier;

	Entity				columnsEntity;
	ColumnSprite		columns[];

	Sprite				closeButton;
	Sprite				leftArrow;
	Sprite				rightArrow;

	ScaleModifier		pointerPulseModifier;
	ScaleModifier		pointerFadeModifier;

	public LevelSelectScene(final MainActivity mainActivity) {
		this.activity = mainActivity;
		final int offset = activity.totalBlocks;

		this.setBackground(new Background(1f, 1f, 1f));
		this.setOnAreaTouchTraversalFrontToBack();
		columnsEntity = new Entity();
		columnsEntity.setZIndex(10);
		this.attachChild(columnsEntity);

		boolean loopFinished = false;
		// Fills page by page, row by row, left to right, and stops after the tile whose index
		// reaches totalBlocks - 1. With 2 pages of 4 by 3, at most 24 tiles are made.
		for (int page = 0; page <= maxPage && !loopFinished; page++) {
			for (int row = 0; row < rowCount && !loopFinished; row++) {
				for (int col = 0; col < columnCount && !loopFinished; col++) {
					// index = row * 3 + 12 * page + col; for example, page 1, row 2, col 1 gives 6
					// + 12 + 1 = 19.
					int index = row * columnCount + (rowCount * columnCount * page + col);

					// Column centre within a 480-wide page, shifted by the page and 70 to the
					// left: col 1 on page 1 gives 3 * 480 / 6 + 480 - 70 = 650.
					final float xWithPageOffset = (col * 2.0f + 1.0f) * 480 / (columnCount * 2.0f) + 480 * page - 70.0f;
					final float yWithRowOffset = row * 140.0f;

					final LevelSprite sprite = new LevelSprite(this, xWithPageOffset, yWithRowOffset, index, this.activity.levelTileRegion);

					columnsEntity.attachChild(sprite);
					registerTouchArea(sprite);
					// The tile tint is looked up by the tile's level.
					sprite.setColor(this.activity.levelColors.get(sprite.level));
					sprite.setZIndex(11);

					// The last page will most likely be partially filled
					if (index >= (offset - 1)) {
						// If totalBlocks is 0 or 1, the bound is at most 0, so the loop still
						// creates tile 0 before stopping.
						loopFinished = true;
					}
				}
			}
		}

		columns = new ColumnSprite[this.activity.maxBlockLevel];
		for (int l = 0; l < this.activity.maxBlockLevel; l++) {
			// Three panels per page, starting on page 1. For example, level 4 gives pageOffset 4 /
			// 3 + 1 = 2 and lineOffset 1, so x = 960 and y = 140.
			int pageOffset = (int) ((l / (int) 3) + 1);
			int lineOffset = l % (int) 3;
			columns[l] = new ColumnSprite(this, pageOffset * 480, (float) (lineOffset * 140.0f), 480);
			columnsEntity.attachChild(columns[l]);
			registerTouchArea(columns[l]);
			columns[l].setZIndex(12);
		}
		// Must run after every panel exists, because it indexes columns for every block level.
		updateColumnStates();

		closeButton = new SceneCloseButton(this, 800 - 60.0f, this.activity.closeButtonRegion, this.activity.vertexBufferManager);
		this.attachChild(closeButton);
		this.registerTouchArea(closeButton);

		// Moves tiles and panels down together by entityOffsetY, which is 150.
		columnsEntity.setY(columnsEntity.getY() + entityOffsetY);

		// All five values are 1.0 with a cubic ease-out; it is built here but not registered on
		// any entity.
		slideModifier = new MoveModifier(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, EaseCubicOut.getInstance());

		// Its starting x is replaced further down, once the page dots are placed.
		this.rightArrow = new NextArrowSprite(this, 480 - 100.0f - 10.0f, 800 - 50.0f, this.activity.arrowRegion, this.activity.vertexBufferManager);
		this.rightArrow.setZIndex(3);
		this.attachChild(this.rightArrow);
		this.registerTouchArea(this.rightArrow);

		this.leftArrow = new DecrementSprite(this, 800 - 50.0f, this.activity.arrowRegion, this.activity.vertexBufferManager);
		this.leftArrow.setZIndex(3);
		this.attachChild(this.leftArrow);
		this.registerTouchArea(this.leftArrow);
		// Flipped so the shared arrow texture points left.
		this.leftArrow.setFlippedHorizontal(true);

		this.leftArrow.getY();

		this.pageIndicator = new SpriteRow(this, maxPage + 1);
		// Centres the dot row on 240: its width is (count - 1) * spacing + size, and half of that
		// is subtracted.
		pageIndicator.setPosition(480 / 2.0f - ((pageIndicator.count - 1) * pageIndicator.spacing + pageIndicator.size) / 2.0f, 800 - 31.0f);
		pageIndicator.setZIndex(10);
		this.attachChild(pageIndicator);

		// Both arrows sit 30 pixels outside the ends of the dot row.
		leftArrow.setX(pageIndicator.getX() - leftArrow.getWidth() - 30.0f);
		rightArrow.setX((float) (((pageIndicator.count - 1) * pageIndicator.spacing + pageIndicator.size) + pageIndicator.getX() + 30.0f));

		// Needs the dots and both arrows to exist, since it sets their alpha, colour and scale.
		updateArrows();

		// Places the finger 20 pixels left of the right arrow's centre (-40 + 20) and 10 pixels
		// above it.
		final float targetX = (float) rightArrow.getWidth() / 2.0f + rightArrow.getX() - 40.0f + 20.0f;
		final float targetY = (float) rightArrow.getHeight() / 2.0f + rightArrow.getY() - 10.0f;

		pointerSprite = new Sprite(targetX, targetY, 40.0f, 40.0f, this.activity.fingerRegion, this.activity.vertexBufferManager);
		pointerSprite.setZIndex(11);
		this.attachChild(pointerSprite);
		pointerSprite.setFlippedHorizontal(true);
		pointerSprite.setVisible(false);

		pointerPulseModifier = new ScaleBounceModifier(this);
		// Half-second scale from 1.1 to 1.3 on both axes.
		pointerPulseModifier.reset(0.5f, 1.1f, 1.3f, 1.1f, 1.3f);
		pointerSprite.registerEntityModifier(pointerPulseModifier);

		pointerFadeModifier = new ScalePulseModifier(this);

		this.registerUpdateHandler(new TimerUpdateHandler(this));
	}

	/**
	 * Dims the arrow that has no page beyond it to alpha 0.25: the left arrow on page 0 and the
	 * right one on maxPage. The last branch applies only to pages strictly between them.
	 */
	public final void updateArrows() {
		if (selectedIndex == 0) {
			leftArrow.setAlpha(0.25f);
			rightArrow.setAlpha(1.0f);
		} else
			if (selectedIndex == maxPage) {
				leftArrow.setAlpha(1.0f);
				rightArrow.setAlpha(0.25f);
			} else {
				leftArrow.setAlpha(1.0f);
				rightArrow.setAlpha(1.0f);
			}
		// dim all page dots, then highlight the current one
		for (int i = 0; i < pageIndicator.count; i++) {
			pageIndicator.sprites[i].setColor(pageIndicator.alpha, pageIndicator.alpha, pageIndicator.alpha);
			pageIndicator.sprites[i].setScale(0.8f);
		}
		// selectedIndex must lie within 0 to count - 1, or this array access throws.
		pageIndicator.sprites[selectedIndex].setColor(pageIndicator.inset, pageIndicator.inset, pageIndicator.inset);
		pageIndicator.sprites[selectedIndex].setScale(1.0f);
	}

	/**
	 * The panel for the currently unlocked level is handed to a new UiPostThread and kept at
	 * homeY. Every other panel gets the alert layout: lower levels move to y 10000, off screen,
	 * and higher ones stay at homeY.
	 */
	public final void updateColumnStates() {
		for (int l = 0; l < this.activity.maxBlockLevel; l++) {
			if (l == this.activity.blockLevelUnlocked) {
				UiPostThread uiPostThread = new UiPostThread(this, l);
				uiPostThread.start();
				columns[l].setY(columns[l].homeY);
			} else {
				columns[l].setState(columns[l].imageState);
				if (this.activity.blockLevelUnlocked > l) {
					columns[l].setY(10000);
				} else {
					columns[l].setY(columns[l].homeY);
				}
			}
		}
	}
}
