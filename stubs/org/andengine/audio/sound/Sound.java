// Stand-in for AndEngine's Sound: no audio output, play() is logged.
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {
    private final String name;

    Sound(String name) {
        this.name = name;
    }

    public void play() {
        Log.d("Sound", "play " + name);
    }
}
