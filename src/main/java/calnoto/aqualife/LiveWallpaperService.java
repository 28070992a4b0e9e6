/*
 * Runs the aquarium as an AndEngine live wallpaper. The engine first gets fixed-portrait options
 * with a 480x854 camera. Then the shared ResourceManager is prepared, the textures are loaded and
 * the single MainScene is built, in the engine's callback order. After that, home-screen scroll
 * offsets are turned into deltas and forwarded to that scene on the update thread.
 */
package calnoto.aqualife;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.ui.IGameInterface;

import calnoto.aqualife.utils.BaseScene;
import calnoto.aqualife.utils.Helper;
import calnoto.aqualife.utils.ResourceManager;

public class LiveWallpaperService extends BaseLiveWallpaperService
{
    @Override
    public EngineOptions onCreateEngineOptions()
    {
    	DisplayMetrics dm = new DisplayMetrics();
    	WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
    	wm.getDefaultDisplay().getMetrics(dm);
    	wm.getDefaultDisplay().getRotation();
		
    	// RatioResolutionPolicy keeps the 480:854 aspect ratio on any display size, and the camera
    	// spans exactly that logical area.
    	return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(Helper.CAM_WIDTH, Helper.CAM_HEIGHT), new Camera(0, 0, Helper.CAM_WIDTH, Helper.CAM_HEIGHT));
	}

	@Override
	public void onCreateResources( IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback )
	{
		// need to init the ResourceManager first.
		ResourceManager.prepareManager(this.getEngine(), this, this.getEngine().getCamera(), this.getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene( IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback )
	{
		// Textures must be loaded before the scene is constructed, because BaseScene's constructor
		// calls createScene, which reads bgRegion at once.
		ResourceManager.getInstance().loadMainSceneResources();
		
		// create the scene
		BaseScene scene = new MainScene();
		pOnCreateSceneCallback.onCreateSceneFinished( scene );
	}

	@Override
	public void onPopulateScene( Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback )
	{
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	/**
	 * Last raw offset seen. It starts at 0, so the first call passes its whole offset as the
	 * delta.
	 */
	float oldOffset = 0;
	@Override
	protected void onOffsetsChanged( float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset )
	{
		super.onOffsetsChanged( pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset, pYPixelOffset );
		
		// Offsets can arrive before any scene exists. Only the change since the last call is
		// passed, e.g. 0.25 to 0.5 gives 0.25, on the update thread that runs the scene.
		final float xOffset = pXOffset - oldOffset;
		if(MainScene.getInstance() != null)
			getEngine().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					MainScene.getInstance().scrollBy(xOffset);
				}
			});
		
		// Updated even when no scene exists yet, so a change that arrived too early is dropped
		// rather than replayed later.
		oldOffset = pXOffset;
	}
	
	public void showMsg(String msg) {
		Log.e("LiveWallpaper", msg);
	}
}
