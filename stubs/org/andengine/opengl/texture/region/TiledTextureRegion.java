// Stand-in for AndEngine (see README).
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileCount;

	/**
	 * No texture here; AndEngine builds a tiled region from a texture's tiles.
	 */
	public TiledTextureRegion(float pTileWidth, int pTileCount) {
		super(pTileWidth);
		mTileCount = pTileCount;
	}

	@Override
	public int getTileCount() {
		return mTileCount;
	}
}
