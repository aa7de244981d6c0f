// Stands in for AndEngine's RatioResolutionPolicy: nothing is drawn, so nothing is fitted to the screen.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
