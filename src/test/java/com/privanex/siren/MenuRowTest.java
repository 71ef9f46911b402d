/*
 * Drives the launched game by screen taps from its menu and checks the bottom icon row, the info
 * and data-usage dialogs and the row of direct buttons. For each tap it checks the activity
 * started, the analytics events logged, the preferences saved, and the scene name and banner
 * visibility around each dialog. The taps use fixed screen coordinates, so they depend on the menu
 * layout. A dialog opened with tapForDialog is read from Robolectric's record of alert dialogs.
 * Consent cases set saved preferences or the UMP stub's static hooks before launch.
 */
package com.privanex.siren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.view.View;

import com.google.android.ump.ConsentInformation;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 11, 12 and 14: the menu's icon rows, the info and data-usage dialogs. */
public class MenuRowTest extends AppTest {

    /**
     * Robolectric removes the started activity from its queue when it is read, so each tap needs
     * its own call. If the tap started nothing, the call fails with a null pointer.
     */
    String nextLink() {
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    /**
     * Clearing Robolectric's alert record first stops a dialog left over from an earlier step from
     * being taken for the one this tap opens.
     */
    AlertDialog tapForDialog(float x, float y) {
        ShadowAlertDialog.reset();
        tap(x, y);
        waitFor(() -> latestAlert() != null && latestAlert().isShowing());
        return latestAlert();
    }

    @Test
    public void iconRowOpensLinksLogsAndShowsInfo() {
        launchToMenu();
        // The icon row lies at y 665 with centres 55 apart: 104, 159, 214, 269, 324 and 379.
        tap(104, 665); // Facebook, app not installed
        assertTrue(nextLink().startsWith("https://www.facebook.com/"));
        tap(159, 665); // Instagram
        assertEquals("http://instagram.com/samplestudio", nextLink());
        tap(214, 665); // Rate
        assertEquals(app.getString(R.string.baseStoreLink), nextLink());
        // Opening the store link also saves tapStarted as true.
        assertTrue(app.prefs.getBoolean("tapStarted", false));
        // The More event carries the current mode in its value, so setting 3 here makes the
        // expected text end in _3.
        app.moreButtonMode = 3;
        tap(269, 665); // More
        assertTrue(events().contains("more_button_clicked {value=moreButtonMode_=_3}"));
        // While the info dialog shows, the scene name is alertDialogScene and the banner is
        // hidden; its positive button restores both once the wait has run.
        AlertDialog info = tapForDialog(379, 665);
        assertEquals(app.getString(2131624010), shadowOf(info).getTitle().toString());
        assertNotNull(findText(info.getWindow().getDecorView(), app.getString(2131624011)));
        assertEquals("alertDialogScene", app.currentSceneName);
        assertEquals(View.INVISIBLE, app.googleBanner.getVisibility());
        info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("startScene", app.currentSceneName);
        assertEquals(View.VISIBLE, app.googleBanner.getVisibility());
    }

    @Test
    public void facebookLinkFollowsTheInstalledVersion() {
        launchToMenu();
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Version 3002850 gives the facewebmodal link and 3002849 gives the plain profile link, so
        // the two installs fall on either side of the switch.
        facebook.versionCode = 3002850;
        shadowOf(app.getPackageManager()).installPackage(facebook);
        tap(104, 665);
        assertTrue(nextLink().startsWith("fb://facewebmodal/f?href="));
        facebook.versionCode = 3002849;
        // Installing again under the same package name replaces the earlier version code.
        shadowOf(app.getPackageManager()).installPackage(facebook);
        tap(104, 665);
        assertEquals("fb://profile/1234567890123456", nextLink());
    }

    @Test
    public void dataUsageWithdrawConfirmsThenRecords() {
        // These saved preferences make the dialog report consent as given; consentMode stays 1
        // until a withdrawal is confirmed.
        savedPrefs(1, true, 0);
        launch();
        // The test waits until the engine actually shows startScene before tapping.
        waitFor(() -> app.mEngine.getScene() == app.startScene);
        AlertDialog usage = tapForDialog(324, 665);
        View content = usage.getWindow().getDecorView();
        assertEquals(app.getString(R.string.txtDataUsage), shadowOf(usage).getTitle().toString());
        assertNotNull(findText(content, app.getString(R.string.txtConsentGiven)));
        assertNull(findText(content, "Give Consent"));
        // Each link opens from inside the dialog and starts one activity, which nextLink reads.
        findText(content, "Privacy Policy").performClick();
        assertEquals(app.getString(R.string.url_other), nextLink());
        findText(content, "EULA").performClick();
        assertEquals(app.getString(R.string.pro_store_url), nextLink());
        // The reset lets the wait below find the confirmation dialog rather than the usage dialog.
        ShadowAlertDialog.reset();
        findText(content, "Withdraw Consent").performClick();
        waitFor(() -> latestAlert() != null && latestAlert().isShowing());
        AlertDialog confirm = latestAlert();
        assertEquals(app.getString(2131624133), shadowOf(confirm).getTitle().toString());
        assertEquals(app.getString(2131624138), confirm.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(app.getString(2131624086), confirm.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Cancelling the confirmation leaves the mode at 1.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertEquals(1, app.consentMode);
        // No reset happens here. The wait therefore skips the first usage dialog by identity and
        // also requires a negative button, as the confirmation has.
        findText(tapForDialog(324, 665).getWindow().getDecorView(), "Withdraw Consent").performClick();
        waitFor(() -> latestAlert() != null && latestAlert() != usage && latestAlert().isShowing()
                && latestAlert().getButton(AlertDialog.BUTTON_NEGATIVE) != null);
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        // Confirming saves mode 2 and the withdrawn text as the consent record, then returns to
        // startScene.
        assertEquals(2, app.prefs.getInt("consentMode", -1));
        assertEquals(app.getString(R.string.txtWithdrawn), app.prefs.getString("consentRecord", null));
        assertEquals("startScene", app.currentSceneName);
    }

    @Test
    public void dataUsageGiveConsentSetsModeOneAndAdsAgain() {
        // A default launch leaves consent declined, so the usage dialog offers Give Consent and
        // hides Withdraw and Privacy Options.
        launchToMenu();
        AlertDialog usage = tapForDialog(324, 665);
        View content = usage.getWindow().getDecorView();
        assertNotNull(findText(content, app.getString(R.string.txtConsentDeclined)));
        assertNull(findText(content, "Withdraw Consent"));
        assertNull(findText(content, "Privacy Options"));
        // Clearing the loader lets the wait below see that giving consent creates a new one.
        app.rewardedAdLoader = null;
        findText(content, "Give Consent").performClick();
        assertFalse(usage.isShowing());
        assertEquals(1, app.prefs.getInt("consentMode", -1));
        assertEquals("I accept", app.prefs.getString("consentRecord", null));
        waitFor(() -> app.rewardedAdLoader != null);
        assertEquals("startScene", app.currentSceneName);
        assertEquals(View.VISIBLE, app.googleBanner.getVisibility());
        // Once the dialog is gone, back on the menu finishes the activity.
        back();
        assertTrue(app.isFinishing());
    }

    @Test
    public void privacyOptionsWhenRequiredShowsTheOptionsForm() {
        // This static hook is set before launch. With it, the usage dialog drops the status text
        // and Give Consent.
        ConsentInformation.privacyOptionsRequired = true;
        launchToMenu();
        AlertDialog usage = tapForDialog(324, 665);
        View content = usage.getWindow().getDecorView();
        assertNull(findText(content, app.getString(R.string.txtStatus)));
        assertNull(findText(content, "Give Consent"));
        ShadowAlertDialog.reset();
        findText(content, "Privacy Options").performClick();
        // The options form is a separate dialog, told apart from the usage dialog by identity.
        waitFor(() -> latestAlert() != null && latestAlert() != usage);
        assertEquals("Privacy options", shadowOf(latestAlert()).getTitle().toString());
    }

    @Test
    public void similarAppsAndMoreGamesLogTheirModes() {
        launchToMenu();
        app.directButtonMode = -3;
        // The direct buttons lie at y 769 with centres 53 apart, from 29 to 29 + 8 × 53 = 453.
        for (int i = 0; i < 9; i++) {
            tap(29 + i * 53, 769);
        }
        // Each of the nine taps logs one event carrying mode -3.
        assertEquals(9, events().stream().filter("direct_button_clicked {value=directButtonMode_=_-3}"::equals).count());
        app.directButtonMode = -4;
        for (int i = 0; i < 9; i++) {
            tap(29 + i * 53, 769);
        }
        // The total stays at nine after eighteen taps, so the taps made in mode -4 add no
        // direct-button event.
        assertEquals(9, events().stream().filter(e -> e.startsWith("direct_button_clicked")).count());
        assertEquals(app.startScene.moreGamesButton, app.startScene.adLabel.getParent()); // its "(Ad)" shows
        app.moreButtonMode = 2;
        tap(240, 534); // MORE GAMES
        assertTrue(events().contains("more_button_clicked {value=moreButtonMode_=_2}"));
    }
}
