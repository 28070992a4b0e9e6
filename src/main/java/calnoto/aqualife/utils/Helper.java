/*
 * Fixed logical camera size, shared by the engine options and the scenes.
 */
package calnoto.aqualife.utils;

public class Helper {
	public static final int CAM_WIDTH = 480;
	public static final int CAM_HEIGHT = 854;
}
