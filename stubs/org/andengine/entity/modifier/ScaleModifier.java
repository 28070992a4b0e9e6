// Stand-in for AndEngine (see README).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends DurationEntityModifier {
	private final float mFromScaleX, mToScaleX, mFromScaleY, mToScaleY;

	public ScaleModifier(float pDuration, float pFromScaleX, float pToScaleX, float pFromScaleY, float pToScaleY) {
		super(pDuration);
		mFromScaleX = pFromScaleX;
		mToScaleX = pToScaleX;
		mFromScaleY = pFromScaleY;
		mToScaleY = pToScaleY;
	}

	@Override
	protected void onSetValues(IEntity pEntity, float pPercentageDone) {
		pEntity.setScale(between(mFromScaleX, mToScaleX, pPercentageDone), between(mFromScaleY, mToScaleY, pPercentageDone));
	}
}
