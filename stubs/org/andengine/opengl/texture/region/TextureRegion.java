// Stand-in for AndEngine (see README).
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
	private final float mWidth;

	/**
	 * Holds only a width, with no texture behind it, unlike AndEngine's.
	 */
	public TextureRegion(float pWidth) {
		mWidth = pWidth;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}
}
