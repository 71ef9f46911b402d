/*
 * Writes values into FirebaseRemoteConfig's static server map, which AppTest's @Before empties,
 * then launches or refetches. It checks the fields MainActivity fills from those values, including
 * out-of-range and unparsable ones, and whether analytics logs under each saved consentMode.
 */
package com.privanex.siren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

import org.junit.Test;

/** Jobs 16 and 17: remote config and analytics. */
public class ConfigTest extends AppTest {
    final Map<String, String> server = FirebaseRemoteConfig.serverValues;

    /** Fetches again through the program's RemoteConfigThread, waiting for the given more_button_mode. */
    void fetch(int marker) {
        // more_button_mode serves as a marker: each call passes a new number, so the wait ends
        // only once this particular fetch has been applied.
        server.put("more_button_mode", Integer.toString(marker));
        new RemoteConfigThread(app).start();
        waitFor(() -> app.moreButtonMode == marker);
    }

    @Test
    public void fetchedValuesReachTheActivity() {
        server.put("max_ad_content_rating", "G");
        server.put("interstitial_period", "1000");
        server.put("show_ad_on_exit", "true");
        server.put("more_button_mode", "5");
        server.put("direct_button_mode", "-2");
        server.put("home_interstitial_button_mode", "1");
        server.put("home_interstitial_offline_mode", "2");
        server.put("home_banner_offline_mode", "3");
        server.put("more_button_other_value", "other");
        server.put("show_my_review_window", "true");
        server.put("minimum_rating_for_review", "5");
        server.put("ask_for_review_during_the_game", "true");
        server.put("load_yandex_when_admob_failed", "true");
        launchToMenu();
        waitFor(() -> app.moreButtonMode == 5);
        // The keys land on fields with other names, and the asserts follow the puts in order; for
        // example, interstitial_period 1000 becomes idleIntervalMs 1000, and
        // minimum_rating_for_review 5 becomes alertMaxCount 5.
        assertEquals("G", app.maxContentRating);
        assertEquals(1000L, app.idleIntervalMs);
        assertNotNull(app.homeAdsScene);
        waitFor(() -> app.homeAdsScene.ad.isLoaded());
        assertEquals(-2, app.directButtonMode);
        assertEquals(1, app.savedState);
        assertEquals(2, app.savedFlag);
        assertEquals(3, app.difficulty);
        assertEquals("other", app.moreButtonOtherValue);
        assertTrue(app.soundAllowed);
        assertEquals(5, app.alertMaxCount);
        assertTrue(app.feedbackAllowed);
        assertTrue(app.loadYandexWhenAdmobFailed);
        // loadUnityAfterFiveSeconds was given no value here and stays false.
        assertFalse(app.loadUnityAfterFiveSeconds);
    }

    @Test
    public void eachKeyKeepsItsRules() {
        launchToMenu();
        waitFor(() -> app.remoteConfig != null && app.googleBanner.getVisibility() == View.VISIBLE);
        server.put("max_ad_content_rating", "X");
        server.put("interstitial_period", "400000");
        fetch(1);
        // An unknown rating "X" yields "T", and a period of 400000 yields 60000; a period of 0
        // also gives 60000, while 300000 is kept.
        assertEquals("T", app.maxContentRating);
        assertEquals(60000L, app.idleIntervalMs);
        server.put("interstitial_period", "0");
        fetch(2);
        assertEquals(60000L, app.idleIntervalMs);
        server.put("interstitial_period", "300000");
        server.put("max_ad_content_rating", "MA");
        app.consentMode = 3;
        fetch(3);
        assertEquals(300000L, app.idleIntervalMs);
        // With consentMode 3, "MA" still comes out as "T".
        assertEquals("T", app.maxContentRating);
        server.put("show_banner_for_children", "false");
        fetch(4);
        assertTrue(app.bannersHiddenForChildren);
        idle(100);
        // show_banner_for_children false hides the AdMob banner and drops homeAdsScene.
        assertEquals(View.INVISIBLE, app.googleBanner.getVisibility());
        assertNull(app.homeAdsScene);
    }

    @Test
    public void badValuesSkipTheirKeyOrTheRest() {
        launchToMenu();
        waitFor(() -> app.remoteConfig != null);
        server.put("direct_button_mode", "abc");
        server.put("minimum_rating_for_review", "3");
        server.put("ask_for_review_during_the_game", "maybe");
        server.put("load_yandex_when_admob_failed", "true");
        fetch(7);
        assertEquals(0, app.directButtonMode);
        assertEquals(3, app.alertMaxCount);
        assertFalse(app.feedbackAllowed);
        // An unparsable int skips only its own key: direct_button_mode stays 0, yet alertMaxCount
        // becomes 3. After the boolean "maybe", both feedbackAllowed and loadYandexWhenAdmobFailed
        // stay false, even though the latter was given "true".
        assertFalse(app.loadYandexWhenAdmobFailed);
    }

    @Test
    public void analyticsLogsOnlyInConsentModesOneAndTwo() {
        savedPrefs(3, true, 0);
        launch();
        waitFor(() -> app.mEngine.getScene() == app.startScene && app.remoteConfig != null);
        tap(240, 534); // MORE GAMES
        // Under consentMode 3 no analytics object exists, so the MORE GAMES tap logs nothing.
        assertNull(app.analytics);
        assertTrue(events().isEmpty());
        // The first activity is torn down before relaunching with consentMode 1, where the same
        // tap logs exactly one event.
        controller.pause().stop().destroy();
        savedPrefs(1, true, 0);
        launch();
        waitFor(() -> app.mEngine.getScene() == app.startScene && app.analytics != null);
        tap(240, 534);
        assertEquals(1, events().size());
    }
}
