/*
 * A tiled sprite for one fish, drawn from the shared fish region. It reports a fixed 124 tiles,
 * which MainScene uses when picking a random tile.
 */
package calnoto.aqualife.custom;

import org.andengine.entity.sprite.TiledSprite;

import calnoto.aqualife.utils.ResourceManager;

public class MarinLife extends TiledSprite {
	private static final ResourceManager resManager = ResourceManager.getInstance();
	private static final int TILE_COUNT = 124;
	
	public MarinLife(float pX, float pY) {
		super(pX, pY, resManager.fishRegion, resManager.getVbm());
	}
	
	@Override
	public int getTileCount() {
		return TILE_COUNT;
	}
}
