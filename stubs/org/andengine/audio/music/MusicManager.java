// Stands in for AndEngine's MusicManager: the engine makes one only when its options ask for music.
package org.andengine.audio.music;

public class MusicManager {
}
