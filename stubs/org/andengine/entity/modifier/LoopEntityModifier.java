// Stand-in for AndEngine (see README): runs its modifier again and again, for ever.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier extends EntityModifier {
	private final EntityModifier mEntityModifier;

	/**
	 * There is no loop count here; AndEngine's LoopEntityModifier can also take one and then
	 * finish.
	 */
	public LoopEntityModifier(EntityModifier pEntityModifier) {
		mEntityModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pEntity) {
		float secondsUsed = 0;
		while(secondsUsed < pSecondsElapsed) {
			secondsUsed += mEntityModifier.onUpdate(pSecondsElapsed - secondsUsed, pEntity);
			if(!mEntityModifier.isFinished())
				break;
			mEntityModifier.reset();
		}
		return pSecondsElapsed;
	}
}
