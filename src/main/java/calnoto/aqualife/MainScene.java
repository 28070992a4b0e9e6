/*
 * Builds the aquarium scene: a wide background that pans back and forth, plus bubbles and fish
 * spawned by timers from two pools. Each bubble and fish goes back to its pool when its move
 * modifier ends. scrollBy, called by the wallpaper service, shifts the background by a swipe delta
 * and restarts the pan in the swipe's direction. The constructor publishes the static instance so
 * the service can reach the scene.
 */
package calnoto.aqualife;

import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;

import calnoto.aqualife.custom.MarinLife;
import calnoto.aqualife.utils.BaseScene;
import calnoto.aqualife.utils.BubblePool;
import calnoto.aqualife.utils.FishPool;
import calnoto.aqualife.utils.Helper;

public class MainScene extends BaseScene{
	private BubblePool bPool;
	private FishPool fPool;
	/**
	 * Read by the wallpaper service. It stays null until the first MainScene is built.
	 */
	private static MainScene instance;
	private float scrollDur;
	/**
	 * Background centre positions at which its left or right edge meets the camera edge. For a
	 * 1276-wide background, maxX is 638 and minX is 480 - 638 = -158.
	 */
	private float maxX, minX;
	private Sprite bg;
	/**
	 * Full pan range, maxX - minX: 796 in the example above.
	 */
	private float scrollable;
	
	/**
	 * BaseScene's constructor has already run createScene by now, so getInstance returns the scene
	 * only once it is fully built.
	 */
	public MainScene(){
		instance = this;
	}
	
	public static MainScene getInstance() {
		return instance;
	}
	
	@Override
	public void createScene() {
		// Seconds for one full sweep from minX to maxX or back.
		scrollDur = 60f;
		
		// Centred in the 480x854 camera.
		bg = new Sprite(240, 427, resManager.bgRegion, resManager.getVbm());
		attachChild(bg);
		
		maxX = bg.getWidth() / 2;
		minX = Helper.CAM_WIDTH - maxX;
		scrollable = maxX - minX;
		
		bPool = new BubblePool();
		fPool = new FishPool();
		
		registerUpdateHandler(new TimerHandler(0.5f, true, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Bubbles start near the middle (x 200 to 279) and drift to any x. They move from
				// y(854) = 0 to y(0) = 854 over 10 to 15 seconds, at a scale below 0.25.
				final float fromX = new Random().nextInt(80) + 200;
				final float toX = new Random().nextInt(Helper.CAM_WIDTH);
				final float fromY = y(Helper.CAM_HEIGHT);
				final float toY = y(0);
				final float dur = new Random().nextFloat() * 5 + 10;
				final float scale = new Random().nextFloat() * .25f;
				
				Sprite bubble = bPool.obtainPoolItem();
				bubble.setScale(scale);
				
				float[] colorVals = {1, 1, 1};
				int colorIndex = new Random().nextInt(colorVals.length);
				// Zeroing one of the three channels gives a cyan, magenta or yellow tint.
				colorVals[colorIndex] = 0;
				
				bubble.setColor(colorVals[0], colorVals[1], colorVals[2]);
				bubble.setAlpha(.5f);
				
				bubble.registerEntityModifier(new MoveModifier(dur, fromX, fromY, toX, toY) {
					@Override
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						
						// Recycling detaches the bubble from the scene and returns it to the pool.
						bPool.recyclePoolItem((Sprite)pItem);
					}
				});
				attachChild(bubble);
			}
		}));
		
		registerUpdateHandler(new TimerHandler(1f, true, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// A fish spawns on about 2 of every 3 ticks.
				if(new Random().nextInt(3) != 0) {
					MarinLife fish = fPool.obtainPoolItem(); 
							
					final boolean direction = new Random().nextBoolean();
					
					// Half a width beyond each camera edge, so the fish enters and leaves fully
					// off screen.
					final float x1 = Helper.CAM_WIDTH + fish.getWidth() / 2;
					final float x2 = -fish.getWidth() / 2;
					final float fromX, toX;
					
					// swim left to right or right to left
					if(direction) {
						fromX = x2;
						toX = x1;
					} else {
						fromX = x1;
						toX = x2;
					}
					fish.setFlippedHorizontal(direction);
					
					// Random tile from the 124 that MarinLife reports.
					final int iTileIndex = new Random().nextInt(fish.getTileCount());
					fish.setCurrentTileIndex(iTileIndex);
					
					final float dur = (new Random().nextFloat() * 5 + 10);
					
					final float bubbleHeight = 100;
					// y lies in [100, 854), which keeps fish out of the lowest 100 units.
					final float fishY = new Random().nextFloat() * (Helper.CAM_HEIGHT - bubbleHeight) + bubbleHeight;
					
					fish.setY(fishY);
					
					// move to left or right
					fish.registerEntityModifier(new MoveXModifier(dur, fromX, toX)  {
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							fPool.recyclePoolItem((MarinLife)pItem);
						}
					});
					
					// breathing animation
					final float animOffset = 0.85f;
					final float animDur = 0.75f;
					// Width goes 0.85 to 1 while height goes 1 to 0.85, then back, 0.75 s each
					// way, forever. The pool clears this modifier when the fish is reused.
					fish.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
							new ScaleModifier(animDur, animOffset, 1f, 1f, animOffset),
							new ScaleModifier(animDur, 1f, animOffset, animOffset, 1f)
					)));
					
					attachChild(fish);
				}
			}
		}));
		
		// Starts the automatic pan.
		scrollRight();
	}
	
	private void scrollRight() {
		resManager.getService().showMsg("ScrollDur: " + scrollDur);
		resManager.getService().showMsg("bg.getX(): " + bg.getX());
		resManager.getService().showMsg("minX: " + minX);
		resManager.getService().showMsg("maxX: " + maxX);
		// Time is proportional to the distance left. With bg at 240, minX -158 and maxX 638: 60 *
		// 398 / 796 = 30 s to reach minX, then the loop starts.
		float initDur = Math.abs(scrollDur * (bg.getX() - minX) / (maxX - minX));
		// Drops the previous pan so two MoveX modifiers don't fight over x.
		bg.clearEntityModifiers();
		bg.registerEntityModifier(
			new SequenceEntityModifier(
				new MoveXModifier(initDur, bg.getX(), minX),
				new LoopEntityModifier(
					new SequenceEntityModifier(
						new MoveXModifier(scrollDur, minX, maxX),
						new MoveXModifier(scrollDur, maxX, minX)
					)
				)
			)
		);
	}
	
	private void scrollLeft() {
		// Mirror of scrollRight: heads to maxX first, then loops.
		float initDur = Math.abs(scrollDur * (maxX - bg.getX()) / (maxX - minX));
		bg.clearEntityModifiers();
		bg.registerEntityModifier(
			new SequenceEntityModifier(
				new MoveXModifier(initDur, bg.getX(), maxX),
				new LoopEntityModifier(
					new SequenceEntityModifier(
						new MoveXModifier(scrollDur, maxX, minX),
						new MoveXModifier(scrollDur, minX, maxX)
					)
				)
			)
		);
	}
	
	public void scrollBy(float xOffset) {
		// Stops the running pan before moving the background by hand.
		bg.clearEntityModifiers();
		
		// The delta is scaled to the pan range and clamped. An offset change of 0.25 with a range
		// of 796 shifts x left by 199.
		float x = bg.getX() - scrollable * xOffset;
		x = Math.min(maxX, Math.max(minX, x));
		bg.setX(x);
		
		// A falling offset resumes the pan toward maxX; a rising or zero delta resumes it toward
		// minX.
		if(xOffset < 0)
			scrollLeft();
		else scrollRight();
	}

	@Override
	public void disposeScene() {
		
	}

	@Override
	public void onBackPressed() {
		
	}
}
