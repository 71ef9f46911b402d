// Stand-in for AndEngine's SoundFactory: opens the asset to prove it exists, then returns a Sound.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public final class SoundFactory {
    private static String assetBasePath = "";

    private SoundFactory() {
    }

    public static void setAssetBasePath(String path) {
        assetBasePath = path;
    }

    public static Sound createSoundFromAsset(SoundManager manager, Context context, String file)
            throws IOException {
        String path = assetBasePath + file;
        context.getAssets().open(path).close();
        return new Sound(path);
    }
}
