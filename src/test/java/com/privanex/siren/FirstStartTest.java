/*
 * Launches without calling savedPrefs, waits past the splash for the first-start notice, presses
 * its OK button and checks the scene change and the preferences written. findButton walks the
 * dialog's view tree depth-first and returns the first Button whose text equals the given text
 * exactly, or null if none matches.
 */
package com.privanex.siren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FirstStartTest extends AppTest {

    @Test
    public void firstStartShowsNoticeThenMenu() {
        launch();
        assertEquals("splashScene", app.currentSceneName);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("After the splash: the first-start notice (RateDialog) over the splash; scene " + app.currentSceneName);
        // The 21 level colours are already loaded, and consentMode is still 0, while the notice is
        // up.
        assertEquals(21, app.levelColors.size());
        assertEquals(0, app.consentMode);
        Button ok = findOk(notice);
        // OK closes the notice and writes consentMode 2, the message text as consentRecord,
        // firstLaunch false and blockLevelUnlocked 0; analytics is also created.
        ok.performClick();
        assertFalse(notice.isShowing());
        waitFor(() -> "startScene".equals(app.currentSceneName) && app.mEngine.getScene() == app.startScene);
        System.out.println("After OK: scene " + app.currentSceneName);
        SharedPreferences prefs = app.prefs;
        assertEquals(2, prefs.getInt("consentMode", -1));
        assertEquals(app.getString(R.string.rateDefText), prefs.getString("consentRecord", null));
        assertFalse(prefs.getBoolean("firstLaunch", true));
        assertEquals(0, prefs.getInt("blockLevelUnlocked", -1));
        assertTrue(app.analytics != null);
    }

    static Button findOk(AlertDialog dialog) {
        return findButton(dialog.getWindow().getDecorView(), "OK");
    }

    static Button findButton(android.view.View view, String text) {
        // contentEquals compares the characters of the button's CharSequence, so styled text still
        // matches.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findButton(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
