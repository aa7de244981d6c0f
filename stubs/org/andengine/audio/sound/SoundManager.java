// Stands in for AndEngine's SoundManager: the engine makes one only when its options ask for sound.
package org.andengine.audio.sound;

public class SoundManager {
}
