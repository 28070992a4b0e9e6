/*
 * Base for scenes that take the engine, camera and buffer manager from the ResourceManager
 * singleton, so prepareManager must run first. The constructor clears the HUD and calls
 * createScene before any subclass constructor body runs.
 */
package calnoto.aqualife.utils;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene{
	protected ResourceManager resManager = ResourceManager.getInstance();
	protected Engine engine = resManager.getEngine();
	protected Camera camera = resManager.getCamera();
	protected VertexBufferObjectManager vbm = resManager.getVbm();
	
	public BaseScene() {
		this.camera.setHUD(null);
		this.createScene();
	}
	
	/**
	 * Flips a vertical coordinate: 854 becomes 0, 0 becomes 854.
	 */
	protected float y(final float y) {
		return Helper.CAM_HEIGHT - y;
	}
	
	public abstract void createScene();
	public abstract void disposeScene();
	public abstract void onBackPressed();
}
