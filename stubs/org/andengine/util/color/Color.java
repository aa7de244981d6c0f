// Stands in for AndEngine's Color: nothing is drawn, so a colour holds nothing.
package org.andengine.util.color;

public class Color {
	public static final Color BLACK = new Color(0, 0, 0);
	public static final Color RED = new Color(1, 0, 0);
	public static final Color WHITE = new Color(1, 1, 1);

	public Color(float pRed, float pGreen, float pBlue) {
	}
}
