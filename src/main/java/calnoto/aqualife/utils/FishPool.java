/*
 * The same reuse cycle for fish. New MarinLife sprites are created at the origin, then cleared and
 * reset on obtain so earlier move and breathing modifiers stop, and detached on recycle.
 */
package calnoto.aqualife.utils;

import org.andengine.util.adt.pool.GenericPool;

import calnoto.aqualife.custom.MarinLife;

public class FishPool extends GenericPool<MarinLife> {
	
	@Override
	protected MarinLife onAllocatePoolItem() {
		return new MarinLife(0,0);
	}
	
	@Override
	protected void onHandleObtainItem(MarinLife pItem) {
		pItem.clearEntityModifiers();
		pItem.clearUpdateHandlers();
		pItem.reset();
		super.onHandleObtainItem(pItem);
	}
	
	@Override
	protected void onHandleRecycleItem(MarinLife pItem) {
		pItem.detachSelf();
		super.onHandleRecycleItem(pItem);
	}
}
