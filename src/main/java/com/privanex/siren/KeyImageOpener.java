package com.privanex.siren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import consent.ConsentError;
import consent.ErrorListener;

// открывает gfx/key.png и также слушает ошибки согласия
final class KeyImageOpener implements IInputStreamOpener, ErrorListener {
    final MainActivity activity;

    public KeyImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/key.png");
    }

    /**
     * The error details are ignored. A consent failure takes the same onImageTapped path as a
     * successful update.
     */
    @Override // ErrorListener
    public final void onFailure(ConsentError i2) {
        MainActivity.onImageTapped(activity);
    }
}
