// Stand-in for AndEngine (see README).
package org.andengine.engine.handler;

/**
 * AndEngine's interface also declares reset().
 */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
