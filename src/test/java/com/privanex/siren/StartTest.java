/*
 * Checks starts after the first: the start dialog whose buttons save tapStarted or quitConfirmed,
 * and the review panel the remote config can show at start. It also checks the countdown saved
 * between starts and the consent form the UMP stub's hooks can require, including a failed load.
 * Each test sets saved preferences and hooks before launch, then waits for the dialog, panel or
 * scene the start should reach. restart is used to follow the countdown across several starts.
 */
package com.privanex.siren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.google.android.ump.ConsentInformation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;

/** Jobs 1, 2 and 13: later starts, the start dialog and its countdown, the consent form. */
public class StartTest extends AppTest {

    @Test
    public void laterStartShowsMenuThenAgreeDialogThatSaves() {
        savedPrefs(2, false, 0);
        launch();
        // These saved preferences make the start show a dialog over the menu.
        waitFor(() -> latestAlert() != null && latestAlert().isShowing());
        assertEquals(app.startScene, app.mEngine.getScene());
        assertEquals("alertDialogScene", app.currentSceneName);
        assertTrue(app.alertShownThisSession);
        app.tapStarted = true;
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(app.prefs.getBoolean("tapStarted", false));
        assertEquals("startScene", app.currentSceneName);
        assertFalse(app.isFinishing());
    }

    @Test
    public void quitInTheStartDialogSavesAndCloses() {
        savedPrefs(2, false, 0);
        launch();
        waitFor(() -> latestAlert() != null && latestAlert().isShowing());
        // The negative button saves quitConfirmed and closes the app.
        latestAlert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(app.prefs.getBoolean("quitConfirmed", false));
        assertTrue(app.isFinishing());
    }

    @Test
    public void reviewWindowShowsPanelThenNextTwoStartsCountDown() {
        FirebaseRemoteConfig.serverValues.put("show_my_review_window", "true");
        savedPrefs(2, false, 0);
        launch();
        // With the review window key on, this start shows the panel instead of the dialog and sets
        // the countdown to 2.
        waitFor(() -> reviewPanel(app.startScene) != null);
        assertNull(latestAlert());
        assertEquals(2, app.startCountdown);
        tap(240, 374); // PLAY, under the panel
        assertEquals("alertDialogScene", app.currentSceneName);
        assertNotNull(reviewPanel(app.startScene));
        tap(200, 440); // later
        assertNull(reviewPanel(app.startScene));
        assertEquals("startScene", app.currentSceneName);
        assertFalse(app.consentReceived);
        assertEquals(2, app.prefs.getInt("startCountdown", -1));
        // Each of the next two starts lowers the countdown by one, 2 to 1 then 1 to 0, with no
        // panel. After pausing, the preferences hold the same value.
        for (int expected = 1; expected >= 0; expected--) {
            restart();
            waitFor(() -> app.gameScene != null);
            assertEquals(expected, app.startCountdown);
            assertNull(reviewPanel(app.startScene));
            controller.pause();
            assertEquals(expected, app.prefs.getInt("startCountdown", -1));
            controller.resume();
        }
        // At zero, the following start shows the panel again.
        restart();
        waitFor(() -> reviewPanel(app.startScene) != null);
    }

    @Test
    public void answeredStartReviewOnlyRefreshesAdsLater() {
        FirebaseRemoteConfig.serverValues.put("show_my_review_window", "true");
        savedPrefs(2, false, 0);
        launch();
        waitFor(() -> reviewPanel(app.startScene) != null);
        // Stars are 80 apart on y 290, so x 80 is the first. Even a rating below the minimum saves
        // consentReceived.
        tap(80, 290); // one star, below the minimum rating
        assertTrue(app.prefs.getBoolean("consentReceived", false));
        restart();
        waitFor(() -> app.gameScene != null && app.googleBanner != null);
        // The half-second idle gives any late panel or dialog time to appear before the test
        // checks that none did.
        idle(500);
        assertNull(reviewPanel(app.startScene));
        assertNull(latestAlert());
        assertEquals("startScene", app.currentSceneName);
    }

    @Test
    public void requiredConsentFormShowsAndAcceptingStartsTheApp() {
        // The stub's form is an AlertDialog, so latestAlert finds it. Its positive button
        // dismisses it, and the stub's dismiss listener records consent as obtained.
        ConsentInformation.formRequired = true;
        launch();
        waitFor(() -> latestAlert() != null && latestAlert().isShowing());
        // The banner has already loaded before the form is answered.
        assertTrue(app.bannerLoaded);
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "startScene".equals(app.currentSceneName) && app.mEngine.getScene() == app.startScene);
        assertEquals(1, app.prefs.getInt("consentMode", -1));
        assertEquals("I accept", app.prefs.getString("consentRecord", null));
        assertNotNull(app.analytics);
    }

    @Test
    public void failedConsentFormStillReachesTheNotice() {
        ConsentInformation.formRequired = true;
        ConsentInformation.formFails = true;
        launch();
        waitFor(() -> latestAlert() != null && latestAlert().isShowing());
        // Even when the form fails to load, the rewarded flag is set, no banner loads and the
        // notice with its OK button still shows.
        assertTrue(app.rewardedFlag);
        assertFalse(app.bannerLoaded);
        assertNotNull(FirstStartTest.findOk(latestAlert()));
    }

    @Test
    public void laterStartWithAFailedConsentFormStartsItsTasksOnce() {
        ConsentInformation.formRequired = true;
        ConsentInformation.formFails = true;
        savedPrefs(2, true, 0);
        launch();
        waitFor(() -> "startScene".equals(app.currentSceneName) && app.googleBanner != null);
        idle(1000);
        // A single AdView in the ad container after a second of idling means the startup tasks ran
        // once despite the failed form.
        long adViews = java.util.stream.IntStream.range(0, app.adContainer.getChildCount())
                .filter(i -> app.adContainer.getChildAt(i) instanceof com.google.android.gms.ads.AdView).count();
        assertEquals(1, adViews);
    }
}
