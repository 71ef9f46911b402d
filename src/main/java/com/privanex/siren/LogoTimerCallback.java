/*
 * A one-shot timer callback that sets the game up after the logo. It loads preferences, settles
 * the first-launch level, builds the level color list, loads textures and scenes, and then either
 * hands startup to StartupPollThread or shows the start scene and chooses between refreshing ads
 * and the review prompt. It also opens gfx/logo.png as an asset stream. Preferences must load
 * before firstLaunch and consentMode are read, and scenes exist only after initScenes.
 */
package com.privanex.siren;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.color.Color;

import dialog.ReviewDialog;

final class LogoTimerCallback implements IInputStreamOpener, ITimerCallback {
    final MainActivity activity;

    public LogoTimerCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimePassed(TimerHandler handler) {
        MainActivity current = this.activity;
        // Unregistering the handler first stops this setup from running again on a later tick.
        current.mEngine.unregisterUpdateHandler(handler);
        current.loadPreferences();
        if (current.firstLaunch) {
            current.firstLaunch = false;
            // On first launch, consentMode 0 unlocks no blocks and any other mode unlocks up to
            // maxBlockLevel, and the result is saved.
            if (current.consentMode == 0) {
                current.blockLevelUnlocked = 0;
            } else {
                current.blockLevelUnlocked = current.maxBlockLevel;
            }

            current.savePreferences();
        }

        current.vertexBufferManager = current.getVertexBufferObjectManager();
        // Twenty-one colors are appended in order, so index 0 is pure red and index 12 is pure
        // white. Each parseHexColor call passes six hex digits with no leading #.
        Color color = new Color(1.0F, 0.0F, 0.0F);
        Color color1 = MainActivity.parseHexColor("ff0090");
        Color color2 = MainActivity.parseHexColor("fc00ff");
        Color color3 = MainActivity.parseHexColor("8432ff");
        Color color4 = MainActivity.parseHexColor("278dff");
        Color color5 = MainActivity.parseHexColor("00fff0");
        Color color6 = MainActivity.parseHexColor("00ff8a");
        Color color7 = MainActivity.parseHexColor("36ff00");
        Color color8 = MainActivity.parseHexColor("aeff00");
        Color color9 = MainActivity.parseHexColor("fff600");
        Color color10 = MainActivity.parseHexColor("ff9c00");
        Color color11 = MainActivity.parseHexColor("ff4e00");
        Color color12 = new Color(1.0F, 1.0F, 1.0F);
        Color color13 = MainActivity.parseHexColor("dbd75d");
        Color color14 = MainActivity.parseHexColor("77b4ae");
        Color color15 = MainActivity.parseHexColor("539dd0");
        Color color16 = MainActivity.parseHexColor("d48ed6");
        Color color17 = MainActivity.parseHexColor("9ed59b");
        Color color18 = MainActivity.parseHexColor("d68e8e");
        Color color19 = MainActivity.parseHexColor("ae8ed6");
        Color color20 = MainActivity.parseHexColor("d6b28e");
        current.levelColors.add(color);
        current.levelColors.add(color1);
        current.levelColors.add(color2);
        current.levelColors.add(color3);
        current.levelColors.add(color4);
        current.levelColors.add(color5);
        current.levelColors.add(color6);
        current.levelColors.add(color7);
        current.levelColors.add(color8);
        current.levelColors.add(color9);
        current.levelColors.add(color10);
        current.levelColors.add(color11);
        current.levelColors.add(color12);
        current.levelColors.add(color13);
        current.levelColors.add(color14);
        current.levelColors.add(color15);
        current.levelColors.add(color16);
        current.levelColors.add(color17);
        current.levelColors.add(color18);
        current.levelColors.add(color19);
        current.levelColors.add(color20);
        Log.d("MYLOG", "COLORS SIZE" + Integer.toString(current.levelColors.size()));
        // Textures load before initScenes, and both finish before any scene is set below.
        current.loadTextures();
        current.initScenes();
        // && binds tighter than ||. The start scene is deferred to StartupPollThread when
        // consentMode is 0, the game is locked, or consentInformation exists and its canRequestAds()
        // is false.
        if (current.consentMode == 0 || current.gameLocked || current.consentInformation != null && !current.consentInformation.canRequestAds()) {
            (new StartupPollThread(this)).start();
        } else {
            current.mEngine.setScene(current.startScene);
            current.currentSceneName = "startScene";
            // Otherwise the start scene is shown now. Once consentReceived is set, later runs only
            // refresh ads.
            if (current.consentReceived) {
                current.refreshAds();
            } else if (current.startCountdown <= 0 && current.isNetworkAvailable()) {
                MainActivity.prepareAlertDialog(current);
                if (current.soundAllowed) {
                    // A countdown of 2 sends the next two passes to the else branch, taking it
                    // from 2 to 1 and from 1 to 0, so the third pass can prompt again.
                    current.startCountdown = 2;
                    current.hideAdOverlay();
                    current.currentSceneName = "alertDialogScene";
                    ReviewDialog reviewDialog = new ReviewDialog(current.activity, current.titleFont, current.rectangleRegion, current.mEngine.getScene(), current.alertMaxCount, new SplashImageOpener(this));
                    // The dialog attaches to whatever scene the engine shows now, which is the
                    // startScene set just above.
                    current.mEngine.getScene().attachChild(reviewDialog);
                } else {
                    (new UiTickThread(this)).start();
                }
            } else {
                // Without a network the countdown still drops and can go negative, for example
                // from 0 to -1, so the prompt can show again once the network returns.
                --current.startCountdown;
                current.refreshAds();
            }
        }

    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/logo.png");
    }
}
