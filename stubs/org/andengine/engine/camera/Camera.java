// Stand-in for AndEngine (see README): nothing is drawn.
package org.andengine.engine.camera;

import org.andengine.entity.scene.Scene;

public class Camera {
	private final float mWidth, mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	/**
	 * AndEngine's camera keeps, updates and draws the HUD; this stub drops it.
	 */
	public void setHUD(Scene pHUD) {
	}
}
