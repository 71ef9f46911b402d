package com.privanex.siren;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.ump.ConsentInformation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Launches MainActivity in Robolectric and drives it as a user would: the clock, touches, keys. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    ActivityController<MainActivity> controller;
    MainActivity app;

    @Before
    public void resetStandIns() {
        ConsentInformation.formRequired = false;
        ConsentInformation.formFails = false;
        ConsentInformation.privacyOptionsRequired = false;
        FirebaseRemoteConfig.serverValues.clear();
        com.google.android.gms.ads.MobileAds.failLoads = false;
        com.unity3d.ads.UnityAds.failLoads = false;
        com.yandex.mobile.ads.common.MobileAds.failLoads = false;
        InterstitialAd2.failLoads = false;
    }

    /** Saved preferences as a previous run would have left them. */
    static void savedPrefs(int consentMode, boolean consentReceived, int startCountdown) {
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putInt("consentMode", consentMode).putBoolean("firstLaunch", false)
                .putBoolean("consentReceived", consentReceived).putInt("startCountdown", startCountdown).commit();
    }

    MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        app = controller.get();
        return app;
    }

    /** Runs the clock and the background threads until the condition holds. */
    void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; scene " + app.currentSceneName);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle(100);
    }

    void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Launches and waits for the menu (a later start: consent saved as mode 2). */
    MainActivity launchToMenu() {
        savedPrefs(2, true, 0);
        launch();
        waitFor(() -> "startScene".equals(app.currentSceneName) && app.mEngine.getScene() == app.startScene);
        return app;
    }

    /** A touch at camera coordinates (480 x 800) on the render view. */
    void touch(int action, float x, float y) {
        View view = ((android.view.ViewGroup) app.adContainer.getParent()).getChildAt(0);
        float sx = view.getWidth() > 0 ? x * view.getWidth() / 480f : x;
        float sy = view.getHeight() > 0 ? y * view.getHeight() / 800f : y;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, sx, sy, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The review panel attached to a scene, or null. */
    static dialog.ReviewDialog reviewPanel(org.andengine.entity.scene.Scene scene) {
        for (int i = 0; scene != null && i < scene.getChildCount(); i++) {
            if (scene.getChildByIndex(i) instanceof dialog.ReviewDialog) {
                return (dialog.ReviewDialog) scene.getChildByIndex(i);
            }
        }
        return null;
    }

    static android.app.AlertDialog latestAlert() {
        return org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
    }

    void restart() {
        controller.pause().stop().destroy();
        org.robolectric.shadows.ShadowDialog.reset();
        launch();
    }

    /** How many times a stand-in Sound played the given asset since the test began. */
    static long plays(String asset) {
        return org.robolectric.shadows.ShadowLog.getLogsForTag("Sound").stream().filter(l -> l.msg.endsWith(asset)).count();
    }

    /** The analytics events logged since the test began, as "name {value=...}". */
    static java.util.List<String> events() {
        return org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(l -> l.msg)
                .collect(java.util.stream.Collectors.toList());
    }

    /** The first TextView under a view whose text contains the given text, or null. */
    static android.widget.TextView findText(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return (android.widget.TextView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.TextView found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    void back() {
        app.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }
}
