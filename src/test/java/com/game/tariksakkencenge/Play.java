package com.game.tariksakkencenge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the game, delivers the taps in -Dtaps ("seconds:x,y" each, in camera
 * coordinates, in time order) and runs the clock to -Dseconds, printing the log and the game's
 * output.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() {
		ShadowLog.stream = System.out;
		MainActivity activity = Host.launch();
		double now = 0;
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty()) {
				continue;
			}
			String[] at = tap.split("[:,]");
			Host.run(Double.parseDouble(at[0]) - now);
			now = Double.parseDouble(at[0]);
			System.out.println("tap at " + tap + " on " + activity.mCurrenScene.getClass().getSimpleName());
			Host.tap(activity, Float.parseFloat(at[1]), Float.parseFloat(at[2]));
		}
		Host.run(Double.parseDouble(System.getProperty("seconds", "10")) - now);
		System.out.println("at the end: " + activity.mCurrenScene.getClass().getSimpleName());
	}
}
