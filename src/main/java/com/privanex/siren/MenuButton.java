/*
 * A MENU label in the pause scene. On touch down it returns to the start scene, refreshes ads and
 * counts the visit. When every condition lines up, it also opens a review dialog on top of the
 * start scene, and the dialog's choice goes to AlertDialogResultHandler.
 */
package com.privanex.siren;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

import dialog.ReviewDialog;

// menu button label 
final class MenuButton extends LabelText {
    final PauseScene pauseScene;

    MenuButton(PauseScene pauseScene, float centerX, float centerY, Font font) {
        super(pauseScene.activity, centerX, centerY, "MENU", font);
        this.pauseScene = pauseScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) {
        super.onAreaTouched(touchEvent, touchX, touchY);
        if (touchEvent.isActionDown()) {
            PauseScene pauseScene = this.pauseScene;
            
            // The scene is switched first, so the getScene() calls below return the start scene
            // and the dialog attaches there.
            pauseScene.activity.mEngine.setScene(pauseScene.activity.startScene);
            
            MainActivity mainActivity = pauseScene.activity;
            mainActivity.currentSceneName = "startScene";
            mainActivity.refreshAds();
			mainActivity.sceneVisitCount++;

			// Needs sound allowed, sceneVisitCount of at least 4, no review done, a network,
			// feedback allowed, no alert this session and adShowState 0. With all else met, a tap
			// that raises the counter from 3 to 4 opens it.
			if (mainActivity.soundAllowed && mainActivity.sceneVisitCount >= 4 && !mainActivity.reviewDone && mainActivity.isNetworkAvailable()
			&& mainActivity.feedbackAllowed && !mainActivity.alertShownThisSession && mainActivity.adShowState == 0) {
				final MainActivity ma = mainActivity;
				MainActivity.prepareAlertDialog(ma);
				mainActivity.alertDialogContext = 2;  // Set context for alertDialog
				mainActivity.hideAdOverlay(); // Hide overlay when showing alertDialog
				// This name stays until AlertDialogResultHandler sets it back to startScene.
				mainActivity.currentSceneName = "alertDialogScene";
				ReviewDialog r = new ReviewDialog(mainActivity.activity, mainActivity.titleFont, mainActivity.rectangleRegion, mainActivity.mEngine.getScene(),  mainActivity.alertMaxCount, new AlertDialogResultHandler(this)  );
				// attach it to the current scene and show
				mainActivity.mEngine.getScene().attachChild(r);
			}
        }
        return true;
    }
}
