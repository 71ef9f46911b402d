/*
 * Supplies the gfx/power.png asset stream for AndEngine texture loading, opening a new stream from
 * the activity's assets on each open call.
 */
package com.privanex.siren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class PowerIconOpener implements IInputStreamOpener {
    final MainActivity activity;

    PowerIconOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/power.png");
    }
}
