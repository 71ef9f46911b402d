// Stand-in for AndEngine's SoundManager (nothing to manage without audio output).
package org.andengine.audio.sound;

public class SoundManager {
}
