/*
 * Checks the pause scene, the review panel and leaving the app, using taps and back presses on the
 * launched game. The review tests turn the panel on through the remote-config stub's server values
 * and make interstitial loads fail. They then reach the menu through the pause scene's MENU
 * button. This lets the visit count and each gate on the panel (sound, feedback, an earlier
 * review, ad state, network, once a session) be tried in turn. Star taps decide between opening
 * the store and only saving reviewDone, and back is checked in each scene.
 */
package com.privanex.siren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;

/** Jobs 9, 10 and 18: pause, the review panel, exit. */
public class PauseReviewExitTest extends AppTest {

    /**
     * The panel stays away without feedbackAllowed, so no review check may run before the app has
     * set it.
     */
    void menuWithReviewConfig() {
        com.yandex.mobile.ads.common.MobileAds.failLoads = true; // no interstitial
        FirebaseRemoteConfig.serverValues.put("show_my_review_window", "true");
        FirebaseRemoteConfig.serverValues.put("ask_for_review_during_the_game", "true");
        launchToMenu();
        waitFor(() -> app.feedbackAllowed);
    }

    /**
     * PLAY opens the level select, where tile 4 starts the game.
     */
    void playFromMenu() {
        tap(240, 374); // PLAY
        tap(240, 360); // tile 4
        assertEquals("gameScene", app.currentSceneName);
    }

    @Test
    public void pauseContinueAndMenuThenReviewOnTheFourthVisit() {
        menuWithReviewConfig();
        playFromMenu();
        back();
        assertEquals("pauseScene", app.currentSceneName);
        // The scene name and the engine's current scene are separate state, so both are checked.
        assertSame(app.pauseScene, app.mEngine.getScene());
        tap(240, 264); // CONTINUE
        assertEquals("gameScene", app.currentSceneName);
        assertSame(app.gameScene, app.mEngine.getScene());
        // Each pass returns to the menu through pause and MENU. sceneVisitCount counts these
        // returns, and the panel is present only on the fourth.
        for (int visit = 1; visit <= 4; visit++) {
            if (visit > 1) {
                playFromMenu();
            }
            back();
            tap(240, 504); // MENU
            assertSame(app.startScene, app.mEngine.getScene());
            assertEquals(visit, app.sceneVisitCount);
            assertEquals(visit == 4, reviewPanel(app.startScene) != null);
        }
        // After the panel, the scene name stays alertDialogScene and the alert is marked as shown
        // for this session.
        assertEquals("alertDialogScene", app.currentSceneName);
        assertTrue(app.alertShownThisSession);
    }

    /** With every condition met, a press of MENU on the pause scene shows the review panel or not. */
    boolean menuShowsReview() {
        // Setting the pause scene directly lets MENU be pressed without playing a level.
        app.mEngine.setScene(app.pauseScene);
        tap(240, 504);
        dialog.ReviewDialog panel = reviewPanel(app.startScene);
        if (panel != null) {
            // Detaching the panel lets the next call start with none on the menu.
            panel.detachSelf();
        }
        return panel != null;
    }

    @Test
    public void eachReviewConditionKeepsThePanelAway() {
        menuWithReviewConfig();
        // Count 2 makes the next press the third visit, one short of the panel. Later presses pass
        // the count, so each remaining false comes from the condition changed just before it.
        app.sceneVisitCount = 2;
        assertFalse(menuShowsReview()); // third visit
        app.soundAllowed = false;
        assertFalse(menuShowsReview());
        app.soundAllowed = true;
        app.feedbackAllowed = false;
        assertFalse(menuShowsReview());
        app.feedbackAllowed = true;
        app.reviewDone = true;
        assertFalse(menuShowsReview());
        app.reviewDone = false;
        app.adShowState = 1;
        assertFalse(menuShowsReview());
        app.adShowState = 0;
        // The saved network info is put back so the later calls see a connection again.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo up = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(menuShowsReview());
        shadowOf(cm).setActiveNetworkInfo(up);
        // With every gate restored the panel shows, and a second press straight after shows none.
        assertTrue(menuShowsReview());
        assertFalse(menuShowsReview()); // once a session
    }

    void reviewFromMenu() {
        // Count 3 makes this MENU press the fourth visit, which shows the panel. The PLAY tap then
        // checks that the panel blocks the menu beneath it.
        app.sceneVisitCount = 3;
        app.mEngine.setScene(app.pauseScene);
        tap(240, 504);
        assertNotNull(reviewPanel(app.startScene));
        tap(240, 374); // PLAY, under the panel
        assertEquals("alertDialogScene", app.currentSceneName);
        assertSame(app.startScene, app.mEngine.getScene());
    }

    @Test
    public void starsAtOrAboveTheMinimumOpenTheStore() {
        menuWithReviewConfig();
        // The config gives 4, the rating the fourth star reaches.
        assertEquals(4, app.alertMaxCount);
        reviewFromMenu();
        // Stars lie at y 290, 80 apart from x 80, so x 320 is the fourth and x 240 the third.
        tap(320, 290); // fourth star
        assertNull(reviewPanel(app.startScene));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getString(R.string.baseStoreLink), store.getDataString());
        assertTrue(app.prefs.getBoolean("reviewDone", false));
        idle(100);
        assertEquals("startScene", app.currentSceneName);
        assertEquals(View.VISIBLE, app.googleBanner.getVisibility());
    }

    @Test
    public void starsBelowTheMinimumOnlyMarkTheReviewDone() {
        menuWithReviewConfig();
        reviewFromMenu();
        tap(240, 290); // third star
        // Below the minimum, no activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(app.prefs.getBoolean("reviewDone", false));
        assertEquals("startScene", app.currentSceneName);
    }

    @Test
    public void laterOnTheLevelSelectOnlySaves() {
        menuWithReviewConfig();
        // Count 4 shows the panel over the level select as soon as PLAY is pressed. Later then
        // closes it without setting reviewDone.
        app.sceneVisitCount = 4;
        tap(240, 374); // PLAY
        assertNotNull(reviewPanel(app.optionsScene));
        assertEquals("alertDialogScene", app.currentSceneName);
        tap(240, 360); // tile 4, under the panel
        assertEquals("alertDialogScene", app.currentSceneName);
        assertSame(app.optionsScene, app.mEngine.getScene());
        tap(200, 440); // later
        assertNull(reviewPanel(app.optionsScene));
        assertFalse(app.reviewDone);
        assertEquals("optionsScene", app.currentSceneName);
    }

    @Test
    public void backOnTheMenuExitsThroughTheHomeInterstitial() {
        FirebaseRemoteConfig.serverValues.put("show_ad_on_exit", "true");
        launchToMenu();
        // Back is pressed only once the home interstitial has loaded. The activity finishes after
        // the wait, not at the press.
        waitFor(() -> app.homeAdsScene != null && app.homeAdsScene.ad.isLoaded());
        back();
        assertTrue(app.homeAdsScene.isShowing());
        assertFalse(app.isFinishing());
        idle(100);
        assertTrue(app.isFinishing());
    }

    @Test
    public void backKeyInEachScene() {
        com.yandex.mobile.ads.common.MobileAds.failLoads = true;
        launchToMenu();
        // Back from the level select returns to the menu.
        tap(240, 374);
        back();
        assertEquals("startScene", app.currentSceneName);
        assertSame(app.startScene, app.mEngine.getScene());
        playFromMenu();
        // Two backs from the game leave the engine on gameScene without finishing.
        back();
        back();
        assertSame(app.gameScene, app.mEngine.getScene());
        assertFalse(app.isFinishing());
        // Forcing only the name to startScene makes back finish the activity, so back follows the
        // scene name, not the engine's scene.
        app.currentSceneName = "startScene";
        back();
        assertTrue(app.isFinishing());
    }
}
