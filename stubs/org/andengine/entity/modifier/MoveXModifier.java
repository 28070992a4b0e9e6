// Stand-in for AndEngine (see README).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveXModifier extends DurationEntityModifier {
	private final float mFromX, mToX;

	public MoveXModifier(float pDuration, float pFromX, float pToX) {
		super(pDuration);
		mFromX = pFromX;
		mToX = pToX;
	}

	@Override
	protected void onSetValues(IEntity pEntity, float pPercentageDone) {
		pEntity.setX(between(mFromX, mToX, pPercentageDone));
	}
}
