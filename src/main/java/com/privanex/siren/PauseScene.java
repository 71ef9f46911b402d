/*
 * A white pause scene holding two touchable labels built with the activity's title font: CONTINUE
 * and a half-scale MENU. Each label is created, labelled, colored from hex components, attached,
 * given a centered skew point and z-index 10, then registered as a touch area.
 */
package com.privanex.siren;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.opengl.font.Font;

public final class PauseScene extends Scene {
    final MainActivity activity;
    LabelText continueButton;
    LabelText menuButton;

    public PauseScene(MainActivity activity) {
        this.activity = activity;
        setBackground(new Background(1.0f, 1.0f, 1.0f));

        // 480 / 2 = 240 is the horizontal center, and 2400 / 10 = 240 is the CONTINUE label's y.
        float centerX = 480.0f / 2.0f;
        float centerY = 2400 / 10.0f;
        Font font = activity.titleFont;
        this.continueButton = new ContinueButton(this, centerX, centerY, font);
        this.continueButton.setLabel(1, "CONTINUE");
        this.continueButton.setColor(MainActivity.parseHexComponent("31"), MainActivity.parseHexComponent("e1"), MainActivity.parseHexComponent("84"));
        attachChild(this.continueButton);
        // The skew center is computed from the label's size, half its width and half its height,
        // after the label text is set.
        this.continueButton.setSkewCenter(this.continueButton.getWidth() / 2.0f, this.continueButton.getHeight() / 2.0f);
        this.continueButton.setZIndex(10);
        registerTouchArea(this.continueButton);
        // 4800 / 10 = 480, so MENU sits 240 units from CONTINUE on the y axis.
        float centerY2 = 4800 / 10.0f;
        Font titleFont = activity.titleFont;
        this.menuButton = new MenuButton(this, centerX, centerY2, titleFont);
        this.menuButton.setLabel(1, "MENU");
        this.menuButton.setColor(MainActivity.parseHexComponent("e8"), MainActivity.parseHexComponent("a7"), MainActivity.parseHexComponent("53"));
        attachChild(this.menuButton);
        this.menuButton.setScale(0.5f);
        this.menuButton.setSkewCenter(this.menuButton.getWidth() / 2.0f, this.menuButton.getHeight() / 2.0f);
        this.menuButton.setZIndex(10);
        // Without registerTouchArea, the scene would not deliver touches to the label's
        // onAreaTouched.
        registerTouchArea(this.menuButton);
    }
}
