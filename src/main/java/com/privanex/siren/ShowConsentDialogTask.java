/*
 * Runs on the UI thread to build and show the data-usage dialog: a title, a scrollable vertical
 * list of text lines, an OK button and a dismiss listener. The lines shown depend on consentMode
 * and on the privacy-options status of consentInformation, while Privacy Policy and EULA always
 * appear. Each clickable line gets a listener built around one shared DialogHolder. The holder's
 * dialog field is set just before show, so clicks can only arrive once it is filled. Before
 * showing, the ad overlay is hidden and the scene name is set to alertDialogScene.
 */
package com.privanex.siren;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class ShowConsentDialogTask implements Runnable {
    final ShowConsentDialogThread owner;

    ShowConsentDialogTask(final ShowConsentDialogThread ownerThread) {
        this.owner = ownerThread;
    }

    public final void run() {
        // Reaches the activity through this task's thread, then its sprite, then its scene.
        final MainActivity activity = this.owner.owner.scene.activity;

        // Shared by every click and dismiss listener below; its dialog field is filled after
        // create.
        final DialogHolder dialogHolder = new DialogHolder(activity);

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
        builder.setTitle(R.string.txtDataUsage);

        // The views go into the LinearLayout rather than the ScrollView, because a ScrollView
        // takes a single child; long text then scrolls.
        final ScrollView scrollView = new ScrollView(activity.getApplicationContext());
        final LinearLayout layout = new LinearLayout(activity.getApplicationContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(layout);

        final TextView textView = new TextView(activity.activity);
        textView.setText(R.string.txtDataDeclaration);
        layout.addView(textView);

        final TextView consentStatusText = new TextView(activity.activity);
        // Only consentMode 1 shows consent given; any other value, including 0 and 2, shows
        // declined.
        if (activity.consentMode == 1) {
            consentStatusText.setText("\n" + activity.getResources().getString(R.string.txtStatus) + ": " + activity.getResources().getString(R.string.txtConsentGiven));
        } else {
            consentStatusText.setText("\n" + activity.getResources().getString(R.string.txtStatus) + ": " + activity.getResources().getString(R.string.txtConsentDeclined));
        }
        // The status, withdraw and give lines need consentInformation set and
        // getPrivacyOptionsRequirementStatus() not 3. Privacy Options needs it equal to 3. With
        // consentInformation null, none of the four appear.
        if (activity.consentInformation != null && activity.consentInformation.getPrivacyOptionsRequirementStatus() != 3) {
            layout.addView(consentStatusText);
        }

        final TextView withdrawTextView = new TextView(activity.activity);
        // The leading newline spaces the link from the line above it, and the underline covers the
        // whole string.
        final SpannableString withdrawSpannableString = new SpannableString("\nWithdraw Consent");
        withdrawSpannableString.setSpan(new UnderlineSpan(), 0, withdrawSpannableString.length(), 0);
        withdrawTextView.setText(withdrawSpannableString);
        withdrawTextView.setOnClickListener(new DialogScene(dialogHolder));
        // Withdraw appears only when consent was given (mode 1) and Give only when it was declined
        // (mode 2), so mode 0 shows neither.
        if (activity.consentMode == 1 && activity.consentInformation != null && activity.consentInformation.getPrivacyOptionsRequirementStatus() != 3) {
            layout.addView(withdrawTextView);
        }

        final TextView giveConsentText = new TextView(activity.activity);
        final SpannableString giveSpannableString = new SpannableString("\nGive Consent");
        giveSpannableString.setSpan(new UnderlineSpan(), 0, giveSpannableString.length(), 0);
        giveConsentText.setText(giveSpannableString);
        giveConsentText.setOnClickListener(new GiveConsentClickListener(dialogHolder));
        if (activity.consentMode == 2 && activity.consentInformation != null && activity.consentInformation.getPrivacyOptionsRequirementStatus() != 3) {
            layout.addView(giveConsentText);
        }

        final TextView privacyOptionsText = new TextView(activity.activity);
        final SpannableString privacyOptionsSpannableString = new SpannableString("\nPrivacy Options");
        privacyOptionsSpannableString.setSpan(new UnderlineSpan(), 0, privacyOptionsSpannableString.length(), 0);
        privacyOptionsText.setText(privacyOptionsSpannableString);
        privacyOptionsText.setOnClickListener(new StartClickListener(dialogHolder));
        if (activity.consentInformation != null && activity.consentInformation.getPrivacyOptionsRequirementStatus() == 3) {
            layout.addView(privacyOptionsText);
        }

        final TextView privacyPolicyText = new TextView(activity.activity);
        final SpannableString privacyPolicySpannableString = new SpannableString("\nPrivacy Policy");
        privacyPolicySpannableString.setSpan(new UnderlineSpan(), 0, privacyPolicySpannableString.length(), 0);
        privacyPolicyText.setText(privacyPolicySpannableString);
        privacyPolicyText.setOnClickListener(new OpenLinkClickListener(dialogHolder));
        // Added unconditionally, as is the EULA line.
        layout.addView(privacyPolicyText);

        final TextView eulaTextView = new TextView(activity.activity);
        // No leading newline, so EULA sits directly under the Privacy Policy line.
        final SpannableString eulaSpannableString = new SpannableString("EULA");
        eulaSpannableString.setSpan(new UnderlineSpan(), 0, eulaSpannableString.length(), 0);
        eulaTextView.setText(eulaSpannableString);
        eulaTextView.setOnClickListener(new OpenStoreClickListener(dialogHolder));
        layout.addView(eulaTextView);

        builder.setView(scrollView);
        // OK has a no-op listener; the dialog closes by itself, which still triggers the dismiss
        // listener.
        builder.setPositiveButton("OK", new NoOpDialogClickListener());
        builder.setOnDismissListener(new DismissSceneListener(dialogHolder));

        activity.hideAdOverlay();
        activity.currentSceneName = "alertDialogScene";
        // Stored before show so the listeners holding dialogHolder can reach the dialog.
        dialogHolder.dialog = builder.create();
        dialogHolder.dialog.show();
    }
}
