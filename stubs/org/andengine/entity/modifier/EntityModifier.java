// Stand-in for AndEngine (see README): changes an entity over time and says once when it ends.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier {
	private boolean mFinished;

	// Runs up to pSecondsElapsed on pEntity and returns the seconds used: fewer when it ends.
	public abstract float onUpdate(float pSecondsElapsed, IEntity pEntity);

	public boolean isFinished() {
		return mFinished;
	}

	public void reset() {
		mFinished = false;
	}

	/**
	 * AndEngine also notifies registered modifier listeners here; this stub has none.
	 */
	protected void finish(IEntity pEntity) {
		mFinished = true;
		onModifierFinished(pEntity);
	}

	protected void onModifierFinished(IEntity pItem) {
	}
}
