// Stand-in for AndEngine (see README).
package org.andengine.entity.scene;

import org.andengine.entity.Entity;

public class Scene extends Entity {
	public Scene() {
		super(0, 0);
	}
}
