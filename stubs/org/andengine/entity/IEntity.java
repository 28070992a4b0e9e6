// Stand-in for AndEngine (see README).
package org.andengine.entity;

public interface IEntity {
	void setX(float pX);

	void setY(float pY);

	void setScale(float pScaleX, float pScaleY);
}
