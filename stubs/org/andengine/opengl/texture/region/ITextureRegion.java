// Stand-in for AndEngine (see README).
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();
}
