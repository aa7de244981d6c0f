// Stands in for AndEngine's ScreenOrientation: the activity orientation that each one asks for.
package org.andengine.engine.options;

import android.content.pm.ActivityInfo;

public enum ScreenOrientation {
	LANDSCAPE_FIXED(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

	private final int mActivityOrientation;

	ScreenOrientation(int pActivityOrientation) {
		mActivityOrientation = pActivityOrientation;
	}

	public int getActivityOrientation() {
		return mActivityOrientation;
	}
}
