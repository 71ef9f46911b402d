/*
 * Drives the app to the lock panels and through ad callbacks, using static failLoads flags on the
 * AdMob, Unity and Yandex classes to make each network's loads fail. The tests then check which
 * network serves the rewarded unlock and which banner view is visible. A held Yandex ad reference
 * shows whether the Yandex path ran: an unchanged object means it was not used.
 */
package com.privanex.siren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.unity3d.ads.UnityAds;

import org.junit.Test;

/** Jobs 8 and 15: unlocking a block with a rewarded ad, and the banners. */
public class AdsTest extends AppTest {

    /** Opens the level select's second page, where the lock panels are, with the offer shown. */
    LevelSelectScene toLockPanels() {
        launchToMenu();
        // Waiting for hasAdReady first lets column 0 reach state 0, the offer, which is checked
        // below.
        waitFor(app::hasAdReady);
        tap(240, 374); // PLAY
        waitFor(() -> app.mEngine.getScene() == app.optionsScene);
        // The right arrow is at 336, 775; the 500 ms idle lets the slide to page 1 finish.
        tap(336, 775); // next page
        idle(500);
        LevelSelectScene scene = app.optionsScene;
        waitFor(() -> scene.columns[0].state == 0);
        return scene;
    }

    void unlockWithTheOffer(LevelSelectScene scene) {
        tap(240, 220); // the offer on panel 0
        waitFor(() -> app.blockLevelUnlocked == 1);
        assertEquals(1, app.prefs.getInt("blockLevelUnlocked", -1));
        // After the unlock, column 0 is parked at y 10000 and column 1 has left its image state.
        waitFor(() -> scene.columns[0].getY() == 10000 && scene.columns[1].state != scene.columns[1].imageState);
    }

    @Test
    public void rewardedAdmobAdUnlocksTheNextBlock() {
        LevelSelectScene scene = toLockPanels();
        Object yandexAd = app.yandexRewardedAd;
        unlockWithTheOffer(scene);
        assertNotNull(app.rewardedAd);
        assertSame(yandexAd, app.yandexRewardedAd);
    }

    @Test
    public void failedAdmobFallsBackToUnity() {
        com.google.android.gms.ads.MobileAds.failLoads = true;
        LevelSelectScene scene = toLockPanels();
        // With AdMob failing, Unity loads next; waiting for rewardedReady keeps the tap from
        // landing before Unity has an ad.
        waitFor(() -> app.rewardedReady);
        Object yandexAd = app.yandexRewardedAd;
        unlockWithTheOffer(scene);
        // No AdMob ad and the same Yandex object together show that Unity served the unlock.
        assertNull(app.rewardedAd);
        assertSame(yandexAd, app.yandexRewardedAd);
    }

    @Test
    public void failedAdmobAndUnityFallBackToYandex() {
        com.google.android.gms.ads.MobileAds.failLoads = true;
        UnityAds.failLoads = true;
        LevelSelectScene scene = toLockPanels();
        Object yandexAd = app.yandexRewardedAd;
        unlockWithTheOffer(scene);
        assertFalse(app.rewardedReady);
        waitFor(() -> app.yandexRewardedAd != null);
        // Yandex served the unlock, and a different Yandex ad object is present afterwards.
        assertNotSame(yandexAd, app.yandexRewardedAd);
    }

    @Test
    public void skippedUnityViewUnlocksNothing() {
        launchToMenu();
        app.optionsScene.updateColumnStates();
        // A SKIPPED completion must not unlock: blockLevelUnlocked stays 0 and rewardedReady is
        // false.
        new UnityAdsShowListener(app).onUnityAdsShowComplete("rewardedVideo", UnityAds.UnityAdsShowCompletionState.SKIPPED);
        assertEquals(0, app.blockLevelUnlocked);
        assertFalse(app.rewardedReady);
    }

    @Test
    public void offerWaitsForTheIntervalThenShows() {
        LevelSelectScene scene = toLockPanels();
        // Setting lastCheckTime so that 5 s of the interval remain puts column 0 in its text
        // state, whose label changes within 300 ms; once the whole interval has elapsed, the offer
        // (state 0) returns.
        app.lastCheckTime = System.currentTimeMillis() - app.checkIntervalMs + 5000;
        scene.updateColumnStates();
        waitFor(() -> scene.columns[0].state == scene.columns[0].textState);
        String first = scene.columns[0].actionLabel.getText().toString();
        idle(300);
        assertFalse(first.equals(scene.columns[0].actionLabel.getText().toString()));
        app.lastCheckTime = System.currentTimeMillis() - app.checkIntervalMs;
        scene.updateColumnStates();
        waitFor(() -> scene.columns[0].state == 0);
    }

    void assertShown(View shown) {
        // Each banner that exists must be visible only if it is the expected one; passing null
        // expects every banner to be invisible.
        for (View banner : new View[] {app.googleBanner, app.unityBanner, app.yandexBanner, app.adOverlay}) {
            if (banner != null) {
                assertEquals(banner == shown ? View.VISIBLE : View.INVISIBLE, banner.getVisibility());
            }
        }
    }

    @Test
    public void menuShowsTheAdmobBannerAndOtherScenesNone() {
        launchToMenu();
        waitFor(() -> app.googleBanner != null && app.googleBanner.getVisibility() == View.VISIBLE);
        assertShown(app.googleBanner);
        for (String name : new String[] {"gameScene", "pauseScene", "alertDialogScene", "loadingInGameScene", "optionsScene"}) {
            app.currentSceneName = name;
            MainActivity.refreshBannersForScene(app);
            // Of these scenes, only optionsScene keeps the AdMob banner; the rest hide every
            // banner.
            assertShown("optionsScene".equals(name) ? app.googleBanner : null);
        }
    }

    @Test
    public void failedAdmobBannerFallsBackToUnity() {
        com.google.android.gms.ads.MobileAds.failLoads = true;
        launchToMenu();
        waitFor(() -> app.unityBanner != null && app.unityBanner.getVisibility() == View.VISIBLE);
        // adOverlay is created even while the Unity banner is the one shown.
        assertNotNull(app.adOverlay);
        assertShown(app.unityBanner);
    }

    @Test
    public void failedUnityBannerFallsBackToYandex() {
        com.google.android.gms.ads.MobileAds.failLoads = true;
        UnityAds.failLoads = true;
        launchToMenu();
        waitFor(() -> app.yandexBanner != null && app.yandexBanner.getVisibility() == View.VISIBLE);
        assertShown(app.yandexBanner);
    }

    @Test
    public void houseBannerShowsWhenEveryNetworkFails() {
        com.google.android.gms.ads.MobileAds.failLoads = true;
        UnityAds.failLoads = true;
        com.yandex.mobile.ads.common.MobileAds.failLoads = true;
        launchToMenu();
        waitFor(() -> app.adOverlay != null && app.adOverlay.getVisibility() == View.VISIBLE);
        assertShown(app.adOverlay);
    }
}
