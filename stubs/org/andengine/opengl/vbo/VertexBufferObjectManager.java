// Stand-in for AndEngine (see README): no GL, no buffers.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
