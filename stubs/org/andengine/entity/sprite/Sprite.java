// Stand-in for AndEngine (see README): sized from its region; nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private final float mWidth;
	private boolean mFlippedHorizontal;

	/**
	 * Only the width is kept; AndEngine's Sprite also takes its height from the region.
	 */
	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mWidth = pTextureRegion.getWidth();
	}

	public float getWidth() {
		return mWidth;
	}

	public boolean isFlippedHorizontal() {
		return mFlippedHorizontal;
	}

	public void setFlippedHorizontal(boolean pFlippedHorizontal) {
		mFlippedHorizontal = pFlippedHorizontal;
	}

	// Also unflips it.
	@Override
	public void reset() {
		super.reset();
		mFlippedHorizontal = false;
	}
}
