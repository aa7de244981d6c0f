// Stands in for AndEngine's Music: a MediaPlayer playing one asset.
package org.andengine.audio.music;

import android.media.MediaPlayer;

/**
 * Passes each call straight to the one MediaPlayer it wraps.
 */
public class Music {
	private final MediaPlayer mMediaPlayer;

	Music(MediaPlayer pMediaPlayer) {
		mMediaPlayer = pMediaPlayer;
	}

	public MediaPlayer getMediaPlayer() {
		return mMediaPlayer;
	}

	public void play() {
		mMediaPlayer.start();
	}

	public void pause() {
		mMediaPlayer.pause();
	}

	public void seekTo(int pMilliseconds) {
		mMediaPlayer.seekTo(pMilliseconds);
	}

	public void setLooping(boolean pLooping) {
		mMediaPlayer.setLooping(pLooping);
	}
}
