/*
 * Supplies a new input stream over the gfx/slide.png asset through the activity's asset manager
 * whenever the texture loader calls open; a missing asset raises IOException.
 */
package com.privanex.siren;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SlideImageOpener implements IInputStreamOpener {
    final MainActivity activity;

    SlideImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        AssetManager assets = this.activity.getAssets();


        return assets.open("gfx/slide.png");
    }
}
