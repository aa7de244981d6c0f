// Stands in for AndEngine's IModifier: a change that runs over time on an item.
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Advances by up to the seconds given and returns the seconds used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();
}
