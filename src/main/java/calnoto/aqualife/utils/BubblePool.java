/*
 * A pool of bubble sprites on the shared bubble texture. Obtained items lose their modifiers and
 * handlers and are reset; recycled items are detached from their parent. This lets MainScene reuse
 * sprites instead of allocating one per spawn.
 */
package calnoto.aqualife.utils;

import org.andengine.entity.sprite.Sprite;
import org.andengine.util.adt.pool.GenericPool;

public class BubblePool extends GenericPool<Sprite>{
	private static final ResourceManager RES_MANAGER = ResourceManager.getInstance(); 
	
	@Override
	protected Sprite onAllocatePoolItem() {
		return new Sprite(0, 0, RES_MANAGER.bubbleRegion, RES_MANAGER.getVbm());
	}
	
	@Override
	protected void onHandleObtainItem(Sprite pItem) {
		pItem.clearEntityModifiers();
		pItem.clearUpdateHandlers();
		pItem.reset();
		
		super.onHandleObtainItem(pItem);
	}
	
	@Override
	protected void onHandleRecycleItem(Sprite pItem) {
		pItem.detachSelf();
		
		super.onHandleRecycleItem(pItem);
	}
	
}
