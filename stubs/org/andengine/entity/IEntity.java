// Stands in for AndEngine's IEntity: what a modifier changes on the entity that it runs on.
package org.andengine.entity;

public interface IEntity {
	void setPosition(float pX, float pY);

	void setScale(float pScale);

	void setAlpha(float pAlpha);
}
