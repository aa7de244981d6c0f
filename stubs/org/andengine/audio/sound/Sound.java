// Stands in for AndEngine's Sound: play() writes the asset's name to the log, in place of the speaker.
package org.andengine.audio.sound;

import org.andengine.util.debug.Debug;

public class Sound {
	private final String mAssetPath;

	Sound(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() {
		Debug.d("Sound: " + mAssetPath);
	}
}
