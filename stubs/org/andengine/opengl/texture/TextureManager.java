// Stand-in for AndEngine (see README): no GL, no textures.
package org.andengine.opengl.texture;

public class TextureManager {
}
