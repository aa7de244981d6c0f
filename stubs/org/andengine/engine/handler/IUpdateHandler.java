// Stands in for AndEngine's IUpdateHandler: told the seconds elapsed at each frame.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
