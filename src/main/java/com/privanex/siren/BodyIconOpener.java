package com.privanex.siren;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Also serves gfx/body.png. a() takes the load path only when appOpenAd.d() is true and b()
 * returns 2; any other state sets interstitialFlag.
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
            RectangleImageOpener loadedListener = new RectangleImageOpener(current);
            KeyImageOpener failedListener = new KeyImageOpener(current);
            // Callback order matters: RectangleImageOpener is passed first and
            // KeyImageOpener second.
            Y0.O_2.a(current).c().b(loadedListener, failedListener);
        } else {
            current.interstitialFlag = true;
        }

    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/body.png");
    }
}
