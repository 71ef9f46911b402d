package com.privanex.siren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Also serves gfx/body.png. a() takes the load path only when appOpenAd.d() is true and b()
 * returns 2; any other state goes to access$5000.
 */
final class BodyIconOpener implements IInputStreamOpener, g1.f_2 {
    final MainActivity activity;

    public BodyIconOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        MainActivity current = this.activity;
        if (current.appOpenAd.d() && current.appOpenAd.b() == 2) {
            MainActivity.access$12400(current);
            RectangleImageOpener loadedListener = new RectangleImageOpener(current);
            QueueDebugLogIInputStreamOpener failedListener = new QueueDebugLogIInputStreamOpener(current);
            // Callback order matters: RectangleImageOpener is passed first and
            // QueueDebugLogIInputStreamOpener second.
            Y0.O_2.a(current).c().b(loadedListener, failedListener);
        } else {
            MainActivity.access$5000(current);
        }

    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/body.png");
    }
}
