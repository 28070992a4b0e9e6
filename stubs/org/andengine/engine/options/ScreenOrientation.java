// Stand-in for AndEngine (see README).
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * AndEngine's enum also has landscape and sensor values.
	 */
	PORTRAIT_FIXED
}
