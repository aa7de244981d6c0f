package com.game.tariksakkencenge;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The host's part, for the start and the tests: gives Robolectric's MediaPlayer the media info it
 * asks for, launches MainActivity, runs the clock and taps through the content view.
 */
final class Host {
	static MainActivity launch() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** How often the engine logged a message that starts so, such as a sound's name when it plays. */
	static long logged(String message) {
		return ShadowLog.getLogsForTag("AndEngine").stream().filter(item -> item.msg.startsWith(message)).count();
	}

	static void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	/** A press, then a release, at a point in camera coordinates. */
	static void tap(MainActivity activity, float x, float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	static void touch(MainActivity activity, int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
				x * view.getWidth() / activity.CAMERA_WIDTH, y * view.getHeight() / activity.CAMERA_HEIGHT, 0));
	}
}
