// Stand-in for AndEngine (see README): linear in time; duration 0 ends at once.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class DurationEntityModifier extends EntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;

	protected DurationEntityModifier(float pDuration) {
		mDuration = pDuration;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pEntity) {
		// Once a modifier is finished, AndEngine returns 0 at once. This stub instead sets the end
		// values again and calls finish again.
		float secondsLeft = mDuration - mSecondsElapsed;
		float secondsUsed = Math.min(pSecondsElapsed, secondsLeft);
		mSecondsElapsed = secondsUsed == secondsLeft ? mDuration : mSecondsElapsed + secondsUsed;
		onSetValues(pEntity, mDuration == 0 ? 1 : mSecondsElapsed / mDuration);
		if(mSecondsElapsed == mDuration)
			finish(pEntity);
		return secondsUsed;
	}

	@Override
	public void reset() {
		super.reset();
		mSecondsElapsed = 0;
	}

	protected abstract void onSetValues(IEntity pEntity, float pPercentageDone);

	protected static float between(float pFrom, float pTo, float pPercentageDone) {
		return pFrom + (pTo - pFrom) * pPercentageDone;
	}
}
