// Stand-in for AndEngine (see README): no sound.
package org.andengine.audio.sound;

public class SoundFactory {
	/**
	 * The path is ignored here; AndEngine keeps it as the prefix for sound assets.
	 */
	public static void setAssetBasePath(String pAssetBasePath) {
	}
}
