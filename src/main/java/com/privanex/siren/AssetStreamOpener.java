/*
 * Opens a bundled PNG from the activity's assets for AndEngine texture loading, choosing the file
 * by kind.
 */
package com.privanex.siren;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AssetStreamOpener implements IInputStreamOpener {
    public final int kind;
    final MainActivity activity;

    public AssetStreamOpener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // org.andengine.util.adt.io.in.IInputStreamOpener
    public final InputStream open() throws IOException {
        Context context = this.activity;
        // kind 0 selects the first image, and every other value, negatives included, falls to the
        // default file; the stream is returned unread.
        switch (kind) {
            case 0:
                return context.getAssets().open("gfx/fblogo.png");
            default:
                return context.getAssets().open("gfx/airhorn.png");
        }
    }
}
