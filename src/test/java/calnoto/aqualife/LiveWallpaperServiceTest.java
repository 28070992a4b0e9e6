/*
 * Drives LiveWallpaperService under Robolectric as a wallpaper host would. start builds the
 * service and its wallpaper engine, and create calls that engine's onCreate so the scene is built
 * and ticking begins. bg is read only in create, so create must come before any drift or swipe.
 * Time moves only when run idles the paused main looper, where every tick and every applied offset
 * change executes. Sprites are checked by reading them back from MainScene: the background as
 * child 0, and bubbles and fish picked out by their width.
 */
package calnoto.aqualife;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import calnoto.aqualife.custom.MarinLife;

// Runs the wallpaper as its host does. Background 1276 wide: minX -158, maxX 638.
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	private LiveWallpaperService service;
	private WallpaperService.Engine engine;
	private Sprite bg;

	private void start(boolean pCreate) {
		service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		engine = service.onCreateEngine();
		if(pCreate)
			create();
	}

	private void create() {
		engine.onCreate(engine.getSurfaceHolder());
		bg = (Sprite) MainScene.getInstance().getChildByIndex(0);
	}

	/**
	 * Nothing advances until the looper is idled. At one tick per 16 ms, run(1) gives about 62
	 * updates, and run(0) executes only what is already due.
	 */
	private static void run(double pSeconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(pSeconds * 1000)));
	}

	private void drift(double pSeconds, float pX) {
		run(pSeconds);
		assertEquals(pX, bg.getX(), 1);
	}

	// Offsets come on the UI thread, so the scene changes only on the next update pass.
	private void swipe(float pXOffset, float pX) {
		float x = bg.getX();
		engine.onOffsetsChanged(pXOffset, 0, .25f, 0, 0, 0);
		assertEquals(x, bg.getX(), 0);
		run(0);
		// Over the 796 px range, a .25 change in offset moves x by 199. From 240, swipe(.25f, 41)
		// gives 41, and a later swipe(0, 240) brings it back.
		assertEquals(pX, bg.getX(), .01);
	}

	// The scene's children pWidth wide: 30 for bubbles, 100 for fish.
	private static List<Sprite> children(float pWidth) {
		List<Sprite> children = new ArrayList<>();
		for(int i = 0; i < MainScene.getInstance().getChildCount(); i++) {
			Sprite child = (Sprite) MainScene.getInstance().getChildByIndex(i);
			if(child.getWidth() == pWidth)
				children.add(child);
		}
		return children;
	}

	// Runs tick by tick, for up to 20 s, while pSprite is in the scene or, for pIn false, out of it.
	private static double runWhile(Sprite pSprite, boolean pIn) {
		// Looper time, which run advances, caps the loop at 20 s even if the sprite never changes
		// state. The result is simulated seconds, counted in 16 ms steps.
		long from = SystemClock.uptimeMillis();
		while(children(pSprite.getWidth()).contains(pSprite) == pIn && SystemClock.uptimeMillis() < from + 20000)
			run(.016);
		return (SystemClock.uptimeMillis() - from) / 1000.0;
	}

	@Test
	public void startsTheSceneWithTheBackgroundDrifting() {
		start(true);
		assertSame(MainScene.getInstance(), service.getEngine().getScene());
		assertEquals(1276, bg.getWidth(), 0);
		assertEquals(427, bg.getY(), 0);
		assertEquals(480, service.getEngine().getCamera().getWidth(), 0);
		assertEquals(854, service.getEngine().getCamera().getHeight(), 0);
		drift(0, 240);
		run(3);
		assertTrue(bg.getX() < 240);
	}

	@Test
	public void backgroundDriftsToMinXThenSweepsForEver() {
		start(true);
		// Half of the 398 px from 240 to minX takes 15 s. Each full 796 px sweep after that takes
		// 60 s, the logged ScrollDur.
		drift(15, 41);
		drift(15, -158);
		drift(60, 638);
		drift(60, -158);
		assertEquals(List.of("ScrollDur: 60.0", "bg.getX(): 240.0", "minX: -158.0", "maxX: 638.0"),
				ShadowLog.getLogsForTag("LiveWallpaper").stream().map(item -> item.msg).toList());
	}

	@Test
	public void bubblesRiseTintedAndAreReusedOffTheTop() {
		start(true);
		run(.52);
		Sprite bubble = children(30).get(0);
		assertTrue(bubble.getX() > 199 && bubble.getX() < 281);
		assertEquals(0, bubble.getY(), 1.5);
		assertTrue(bubble.getScaleX() < .25f);
		assertEquals(.5f, bubble.getAlpha(), 0);
		float r = bubble.getRed(), g = bubble.getGreen(), b = bubble.getBlue();
		// For channels of at most 1, a zero product with a sum of 2 means one channel at 0 and two
		// at 1.
		assertTrue(r * g * b == 0 && r + g + b == 2);
		run(4.6);
		assertEquals(10, children(30).size());

		// Counted from .52 s: the 4.6 s already run plus the time until the bubble leaves the
		// scene.
		double seconds = 4.6 + runWhile(bubble, true);
		assertTrue(seconds > 9.9 && seconds < 15.1);
		assertEquals(854, bubble.getY(), 0);
		runWhile(bubble, false);
		assertEquals(0, bubble.getY(), 1.5);
	}

	@Test
	public void fishSwimAcrossAndAreReusedWithoutTheLastSwimsModifiers() {
		start(true);
		for(int i = 0; i < 1000 && children(100).isEmpty(); i++)
			run(.016);
		MarinLife fish = (MarinLife) children(100).get(0);
		boolean toTheRight = fish.isFlippedHorizontal();
		float fromX = fish.getX();
		// Facing right (flipped), it starts at -50, half its 100 px width off the left edge.
		// Otherwise it starts at 530, the same distance past the 480 px width.
		assertEquals(toTheRight ? -50 : 530, fromX, 1);
		assertTrue(fish.getY() >= 100 && fish.getY() < 854);
		assertTrue(fish.getCurrentTileIndex() < 124);
		run(.016);
		assertEquals(toTheRight, fish.getX() > fromX);
		assertTrue(fish.getScaleX() >= .85f && fish.getScaleX() <= 1);

		double seconds = runWhile(fish, true);
		assertTrue(seconds > 9.9 && seconds < 15.1);
		assertEquals(toTheRight ? 530 : -50, fish.getX(), 0);
		runWhile(fish, false);
		// Its new move and breathing loop, without the old loop.
		assertEquals(2, fish.getEntityModifierCount());
	}

	@Test
	public void swipeMovesTheBackgroundByItsShareAndTheDriftResumes() {
		start(true);
		swipe(.25f, 41);
		drift(15, -158);
	}

	@Test
	public void swipeBackDriftsTowardsMaxXAndSwipesClampAtBothEnds() {
		start(true);
		swipe(.25f, 41);
		swipe(0, 240);
		drift(30, 638);
		// Clamped, the drift to the end takes no time and the sweep goes on.
		swipe(2, -158);
		drift(30, 240);
		// Going from offset 2 back to 0 would add 1592 px, so x clamps to 638. The sweep then
		// falls to 240 in 30 s.
		swipe(0, 638);
		drift(30, 240);
	}

	@Test
	public void offsetsBeforeAnySceneMoveNothingButCount() throws Exception {
		java.lang.reflect.Field instance = MainScene.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		start(false);
		engine.onOffsetsChanged(.25f, 0, .25f, 0, 0, 0);
		assertNull(MainScene.getInstance());
		create();
		// The early .25 was kept, so .5 is only a .25 change of 199 px. That gives 41, not the
		// -158 a change from 0 would give.
		swipe(.5f, 41);
	}
}
