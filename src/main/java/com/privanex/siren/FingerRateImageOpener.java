/*
 * Opens one of two asset images for texture loading, chosen by the index passed in at
 * construction.
 */
package com.privanex.siren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class FingerRateImageOpener implements IInputStreamOpener {
    public final int index;
    final MainActivity activity;

    public FingerRateImageOpener(MainActivity activity, int adGoal) {
        this.index = adGoal;
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        // Index 0 opens gfx/finger.png; every other value, negatives included, opens gfx/rate.png.
        switch (this.index) {
            case 0:
                return this.activity.getAssets().open("gfx/finger.png");
            default:
                return this.activity.getAssets().open("gfx/rate.png");
        }
    }
}
