// Stand-in for AndEngine (see README).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveModifier extends DurationEntityModifier {
	private final float mFromX, mFromY, mToX, mToY;

	public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY) {
		super(pDuration);
		mFromX = pFromX;
		mFromY = pFromY;
		mToX = pToX;
		mToY = pToY;
	}

	@Override
	protected void onSetValues(IEntity pEntity, float pPercentageDone) {
		pEntity.setX(between(mFromX, mToX, pPercentageDone));
		pEntity.setY(between(mFromY, mToY, pPercentageDone));
	}
}
