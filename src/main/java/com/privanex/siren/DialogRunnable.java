/*
 * Builds and shows one of two alert dialogs on the UI thread, reaching the activity through the
 * DelayedDialogThread that posted it. Key 0 gives an information dialog closed by an Ok button.
 * Any other key gives a confirmation dialog whose positive button runs ConsentDeniedClickListener.
 * Both hide the ad overlay and set currentSceneName to "alertDialogScene" before showing.
 */
package com.privanex.siren;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

final class DialogRunnable implements Runnable {
    public final int key;
    final Thread thread;

    public DialogRunnable(Thread thread, int key) {
        this.key = key;
        this.thread = thread;
    }

    @Override
    public final void run() {
        Thread owner;
        MainActivity activity;
        switch(key) {
        case 0:
            owner = this.thread;
            // The casts require thread to be a DelayedDialogThread whose target is an
            // ActionButtonSprite, or a ClassCastException is thrown.
            activity = ((ActionButtonSprite)((DelayedDialogThread)owner).target).scene.activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(2131624010);
            ScrollView scrollView = new ScrollView(activity.getApplicationContext());
            TextView textView = new TextView(activity);
            textView.setText(2131624011);
            scrollView.addView(textView);
            builder.setView(scrollView);
            builder.setPositiveButton("Ok", new NoOpDialogClickListener());
            // Any dismissal, including after Ok, runs MainMenuDismissListener.
            builder.setOnDismissListener(new MainMenuDismissListener(activity));
            activity.hideAdOverlay();
            activity.currentSceneName = "alertDialogScene";
            builder.show();
            break;
        default:
            owner = this.thread;
            // Here the target must be a DialogScene, reached through its host.
            activity = ((DialogScene)((DelayedDialogThread)owner).target).host.activity;
            AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(activity);
            confirmBuilder.setTitle(2131624133);
            ScrollView confirmScrollView = new ScrollView(activity.getApplicationContext());
            TextView confirmTextView = new TextView(activity);
            confirmTextView.setText(2131624134);
            confirmScrollView.addView(confirmTextView);
            confirmBuilder.setView(confirmScrollView);
            confirmBuilder.setPositiveButton(2131624138, new ConsentDeniedClickListener(activity));
            confirmBuilder.setNegativeButton(2131624086, new NoOpDialogClickListener2());
            // Any dismissal, including after either button, runs StartSceneDismissListener.
            confirmBuilder.setOnDismissListener(new StartSceneDismissListener(activity));
            activity.hideAdOverlay();
            activity.currentSceneName = "alertDialogScene";
            confirmBuilder.show();
        }

    }
}
