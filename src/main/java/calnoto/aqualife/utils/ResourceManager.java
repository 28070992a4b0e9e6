/*
 * A singleton that holds the engine, wallpaper service, camera and vertex buffer manager, and
 * loads the main scene's textures. prepareManager must run before loadMainSceneResources, because
 * the atlases need the service's texture manager and the service as asset source. Scenes and pools
 * then read the public regions and the getters. Image paths resolve under gfx/ through the
 * factory's static base path.
 */
package calnoto.aqualife.utils;

import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import calnoto.aqualife.LiveWallpaperService;

public class ResourceManager {
	/**
	 * Created eagerly. BaseScene and the pools call getInstance during construction, and its
	 * fields stay null until prepareManager runs.
	 */
	private static final ResourceManager INSTANCE = new ResourceManager();
	
	private Engine engine;
	private LiveWallpaperService service;
	private Camera camera;
	private VertexBufferObjectManager vbm;
	private TextureManager textureManager;
	private TextureOptions textureOptions;
	
	// bg resources
	private BitmapTextureAtlas bgAtlas;
	public ITextureRegion bgRegion;
	
	// bubble resources
	private BitmapTextureAtlas bubbleAtlas;
	public ITextureRegion bubbleRegion;
	
	// fish resources
	private BitmapTextureAtlas fishAtlas;
	public ITiledTextureRegion fishRegion;
	
	private ResourceManager() {
	}
	
	public static ResourceManager getInstance() {
		return INSTANCE;
	}
	
	public static void prepareManager(Engine engine, LiveWallpaperService service, Camera camera, VertexBufferObjectManager vbm){
		// The base paths are static on the factories, so "bg.png" resolves as gfx/bg.png; no
		// sounds are loaded here.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		SoundFactory.setAssetBasePath("mfx/");

		INSTANCE.engine = engine;
		INSTANCE.service = service;
		INSTANCE.camera = camera;
		INSTANCE.vbm = vbm;
		// Requires a non-null service. The texture manager is taken from it.
		INSTANCE.textureManager = INSTANCE.service.getTextureManager();
		// Bilinear filtering smooths sprites drawn at non-native scale, such as the shrinking
		// bubbles and breathing fish.
		INSTANCE.textureOptions = TextureOptions.BILINEAR;
	}
	
	private BitmapTextureAtlas createAtlas(int width, int height) {
		return new BitmapTextureAtlas(textureManager, width, height, textureOptions);
	}
	
	private TextureRegion createFromAssets(BitmapTextureAtlas atlas, String assets) {
		// Each image is placed at the atlas origin (0, 0), so each atlas holds exactly one image.
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, service, assets, 0, 0);
	}
	
	private TiledTextureRegion createTiledFromAssets(BitmapTextureAtlas atlas, String assets, int cols, int rows) {
		return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, service, assets, 0, 0, cols, rows);
	}
	
	public Engine getEngine() {
		return engine;
	}
	
	public Camera getCamera() {
		return camera;
	}
	
	public VertexBufferObjectManager getVbm() {
		return vbm;
	}
	
	public LiveWallpaperService getService() {
		return service;
	}

	public void loadMainSceneResources() {		
		// create the atlas
		this.bgAtlas = createAtlas(1276, 854);
		this.bubbleAtlas = createAtlas(30, 30);
		this.fishAtlas = createAtlas(800, 960);
		
		// create the regions
		this.bgRegion = createFromAssets(bgAtlas, "bg.png");
		this.bubbleRegion = createFromAssets(bubbleAtlas, "bubble.png");
		// 8 columns by 16 rows gives 128 tiles of 100x60 on the 800x960 sheet. MarinLife reports
		// 124, so random picks stay within the first 124.
		this.fishRegion = createTiledFromAssets(fishAtlas, "fish_tile.png", 8, 16);
		
		// load 
		this.bgAtlas.load();
		this.bubbleAtlas.load();
		this.fishAtlas.load();
	}
	
}
