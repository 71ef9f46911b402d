/*
 * Each test reaches the level select through PLAY, with Yandex loads failing unless an
 * interstitial is wanted. It then checks tile layout, paging, lock panels, or the game scene
 * opened from tile 4, with every media source reporting a 1000 ms length. Touches are given in 480
 * x 800 camera coordinates, and the clock advances through idle and waitFor.
 */
package com.privanex.siren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.andengine.util.color.Color;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs 3 to 7: PLAY, paging, picking a siren, playing it and the drag switch. */
public class LevelSelectTest extends AppTest {

    void toLevelSelect() {
        // Without a loaded interstitial, PLAY switches straight to optionsScene, which the asserts
        // check immediately.
        com.yandex.mobile.ads.common.MobileAds.failLoads = true; // no interstitial ready
        launchToMenu();
        tap(240, 374); // PLAY
        assertEquals("optionsScene", app.currentSceneName);
        assertSame(app.optionsScene, app.mEngine.getScene());
    }

    void toGameWithSiren5() {
        // Every media source reports 1000 ms and no preparation delay, so the siren loads under
        // the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        toLevelSelect();
        tap(240, 360); // tile 4: page 0, row 1, column 1
        idle(100);
    }

    @Test
    public void playOpensLevelSelectWithTilesAndLockPanels() {
        toLevelSelect();
        LevelSelectScene scene = app.optionsScene;
        int tiles = 0;
        for (int i = 0; i < scene.columnsEntity.getChildCount(); i++) {
            if (scene.columnsEntity.getChildByIndex(i) instanceof LevelSprite) {
                LevelSprite tile = (LevelSprite) scene.columnsEntity.getChildByIndex(i);
                int page = tile.level / 12, row = tile.level % 12 / 3, col = tile.level % 3;
                assertEquals(tiles++, tile.level);
                // For level 13: page 13 / 12 = 1, row 13 % 12 / 3 = 0, column 13 % 3 = 1, so x = 3
                // * 80 + 480 - 70 = 650 and y = 0; columns are 160 px apart and pages 480 px
                // apart.
                assertEquals((col * 2 + 1) * 80 + 480 * page - 70, tile.getX(), 0.01);
                assertEquals(row * 140, tile.getY(), 0.01);
                assertEquals(app.levelColors.get(tile.level).getRed(), tile.getColor().getRed(), 0.001);
            }
        }
        assertEquals(21, tiles);
        assertEquals(3, scene.columns.length);
        assertEquals(480, scene.columns[2].getX(), 0.01);
        // There are three lock panels; the third sits at the start of page 1, at y 280.
        assertEquals(280, scene.columns[2].getY(), 0.01);
    }

    @Test
    public void readyInterstitialShowsBeforeTheLevelSelect() {
        launchToMenu();
        waitFor(() -> app.yandexInterstitial != null);
        tap(240, 374);
        assertEquals("loadingInGameScene", app.currentSceneName);
        // A ready interstitial routes PLAY through loadingInGameScene with adShowState 1; 200 ms
        // later the app is on optionsScene with adShowState 0.
        assertEquals(1, app.adShowState);
        idle(200);
        assertEquals("optionsScene", app.currentSceneName);
        assertSame(app.optionsScene, app.mEngine.getScene());
        assertEquals(0, app.adShowState);
    }

    @Test
    public void arrowsPageTheLevelSelectAndCloseReturnsToMenu() {
        toLevelSelect();
        LevelSelectScene scene = app.optionsScene;
        // On page 0 the left arrow is dimmed to 0.25 and the right arrow is at full alpha.
        assertEquals(0.25f, scene.leftArrow.getAlpha(), 0.001);
        assertEquals(1f, scene.rightArrow.getAlpha(), 0.001);
        tap(336, 775); // right arrow
        idle(500);
        assertEquals(1, scene.selectedIndex);
        assertEquals(-480, scene.columnsEntity.getX(), 0.5);
        assertEquals(0.25f, scene.rightArrow.getAlpha(), 0.001);
        assertEquals(1f, scene.leftArrow.getAlpha(), 0.001);
        assertEquals(scene.pageIndicator.inset, scene.pageIndicator.sprites[1].getColor().getRed(), 0.001);
        // The page indicator swaps colours: the current dot's red equals inset, and the other
        // dot's red equals alpha.
        assertEquals(scene.pageIndicator.alpha, scene.pageIndicator.sprites[0].getColor().getRed(), 0.001);
        tap(336, 775); // at the last page: no move, but the click
        assertEquals(1, scene.selectedIndex);
        // Two fuse plays, one per right-arrow tap, including the tap blocked at the last page.
        assertEquals(2, plays("fuse.ogg"));
        tap(144, 775); // left arrow
        idle(500);
        assertEquals(0, scene.selectedIndex);
        assertEquals(0, scene.columnsEntity.getX(), 0.5);
        tap(35, 765); // close
        assertEquals("startScene", app.currentSceneName);
        assertSame(app.startScene, app.mEngine.getScene());
    }

    @Test
    public void lockPanelsFollowTheUnlockedLevel() {
        toLevelSelect();
        LevelSelectScene scene = app.optionsScene;
        app.blockLevelUnlocked = 1;
        scene.updateColumnStates();
        waitFor(() -> scene.columns[1].state == 0); // the offer: a rewarded ad is ready
        assertEquals(10000, scene.columns[0].getY(), 0.01);
        assertEquals(scene.columns[0].imageState, scene.columns[0].state);
        // With blockLevelUnlocked 1, panel 0 is parked at y 10000, panel 1 at y 140 shows the
        // offer, and panel 2 keeps its image with the alert shown.
        assertEquals(140, scene.columns[1].getY(), 0.01);
        assertEquals(280, scene.columns[2].getY(), 0.01);
        assertEquals(scene.columns[2].imageState, scene.columns[2].state);
        assertTrue(scene.columns[2].alertSprite.isVisible());
    }

    @Test
    public void pickingATileTintsTheLogoAndLoadsItsSiren() {
        toGameWithSiren5();
        assertEquals("gameScene", app.currentSceneName);
        assertSame(app.gameScene, app.mEngine.getScene());
        // Tile index 4 gives phase 5.
        assertEquals(5, app.phase);
        Color colour = app.levelColors.get(4);
        GameScene game = app.gameScene;
        assertEquals(colour.getBlue(), game.logoSprite.getColor().getBlue(), 0.001);
        // dimGreen is the tile colour's green times 0.8.
        assertEquals(colour.getGreen() * 0.8f, game.dimGreen, 0.001);
        assertTrue(app.gameStartedFlag);
        assertTrue(app.backgroundMusic.isLooping());
        assertFalse(game.spinnerSprite.isVisible());
    }

    @Test
    public void holdingTheLogoPlaysAndReleasingPauses() {
        toGameWithSiren5();
        GameScene game = app.gameScene;
        touch(MotionEvent.ACTION_DOWN, 240, 400);
        idle(300);
        assertTrue(app.backgroundMusic.isPlaying());
        assertTrue(game.logoSprite.getColor().getGreen() < game.origGreen);
        touch(MotionEvent.ACTION_UP, 240, 400);
        assertFalse(app.backgroundMusic.isPlaying());
        assertEquals(0.5f, game.toggleSprite.getColor().getRed(), 0.001);
        // Holding plays the siren and darkens the logo's green below origGreen; releasing pauses
        // it, sets the toggle's red to 0.5 and restores the green.
        assertEquals(game.origGreen, game.logoSprite.getColor().getGreen(), 0.001);
        tap(100, 760); // sound button
        assertTrue(app.backgroundMusic.isPlaying());
        // The sound button at 100, 760 toggles playback, switching the toggle's red between 1 and
        // 0.5.
        assertEquals(1f, game.toggleSprite.getColor().getRed(), 0.001);
        tap(100, 760);
        assertFalse(app.backgroundMusic.isPlaying());
    }

    @Test
    public void dragSwitchOntoTheLockOpensTheLevelSelect() {
        toGameWithSiren5();
        GameScene game = app.gameScene;
        touch(MotionEvent.ACTION_DOWN, 40, 770);
        touch(MotionEvent.ACTION_MOVE, 40, 420);
        // Dragging the switch from y 770 to 420 shows frame 1 of the animated sprite.
        assertEquals(1, game.animatedSprite.getCurrentTileIndex());
        touch(MotionEvent.ACTION_UP, 40, 420);
        assertNull(app.backgroundMusic);
        assertEquals("optionsScene", app.currentSceneName);
        assertEquals(1, plays("unlock.ogg"));
        // Releasing on the lock frees the music, opens optionsScene, plays unlock.ogg once and
        // puts the hero back at y 740.
        assertEquals(740, game.heroSprite.getY(), 0.01);
    }

    @Test
    public void dragSwitchReleasedElsewhereSnapsBackAndFades() {
        toGameWithSiren5();
        GameScene game = app.gameScene;
        touch(MotionEvent.ACTION_DOWN, 40, 770);
        touch(MotionEvent.ACTION_MOVE, 40, 600);
        // The hero follows the finger 30 px higher: touch y 600 gives 570, and the rest position y
        // 740 matches touch y 770.
        assertEquals(570, game.heroSprite.getY(), 0.01);
        touch(MotionEvent.ACTION_UP, 40, 600);
        assertEquals(740, game.heroSprite.getY(), 0.01);
        assertEquals("gameScene", app.currentSceneName);
        assertEquals(1f, game.trailSprite.getAlpha(), 0.01);
        idle(900);
        assertEquals(0f, game.trailSprite.getAlpha(), 0.01);
        // Released elsewhere, the hero snaps back; the trail shows at alpha 1, and both it and the
        // animated sprite fade to 0 within 900 ms.
        assertEquals(0f, game.animatedSprite.getAlpha(), 0.01);
    }
}
