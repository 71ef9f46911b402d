/*
 * AndEngine input-stream opener for gfx/home.png in the activity's assets. Each open call returns
 * a new stream for the caller to close.
 */
package com.privanex.siren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class HomeImageOpener implements IInputStreamOpener {
    final MainActivity activity;

    HomeImageOpener(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/home.png");
    }
}
