// Stand-in for AndEngine (see README): no GL, no filtering.
package org.andengine.opengl.texture;

public class TextureOptions {
	/**
	 * AndEngine's BILINEAR sets linear filtering; this one carries no settings.
	 */
	public static final TextureOptions BILINEAR = new TextureOptions();
}
