// Stand-in for AndEngine (see README): time left over when one ends goes on to the next.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	/**
	 * AndEngine rejects an empty list when the sequence is built; this stub fails at the first
	 * update instead.
	 */
	public SequenceEntityModifier(EntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pEntity) {
		float secondsUsed = 0;
		while(!isFinished()) {
			EntityModifier current = mEntityModifiers[mCurrentIndex];
			secondsUsed += current.onUpdate(pSecondsElapsed - secondsUsed, pEntity);
			if(!current.isFinished())
				break;
			if(++mCurrentIndex == mEntityModifiers.length)
				finish(pEntity);
		}
		return secondsUsed;
	}

	@Override
	public void reset() {
		super.reset();
		mCurrentIndex = 0;
		for(EntityModifier entityModifier : mEntityModifiers)
			entityModifier.reset();
	}
}
