// Stand-in for AndEngine (see README): an update runs handlers, then modifiers, then children.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.EntityModifier;

public class Entity implements IEntity {
	private float mX, mY;
	private float mScaleX = 1, mScaleY = 1;
	private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<>();

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	@Override
	public void setX(float pX) {
		mX = pX;
	}

	@Override
	public void setY(float pY) {
		mY = pY;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public void setScale(float pScale) {
		setScale(pScale, pScale);
	}

	@Override
	public void setScale(float pScaleX, float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public float getRed() {
		return mRed;
	}

	public float getGreen() {
		return mGreen;
	}

	public float getBlue() {
		return mBlue;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	/**
	 * There is no parent check here. AndEngine throws when the entity already has a parent, while
	 * this stub re-parents it and leaves it in the old parent's list too.
	 */
	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void detachSelf() {
		if(mParent != null)
			mParent.mChildren.remove(this);
		mParent = null;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	public void registerEntityModifier(EntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public int getEntityModifierCount() {
		return mEntityModifiers.size();
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	// Back to scale 1, white and opaque.
	public void reset() {
		// AndEngine's reset also resets the entity's modifiers and children; this stub leaves them
		// as they are.
		setScale(1);
		setColor(1, 1, 1);
		mAlpha = 1;
	}

	// Works on copies, as a pool's callback may detach an entity or clear its modifiers meanwhile.
	public void onUpdate(float pSecondsElapsed) {
		for(IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers))
			updateHandler.onUpdate(pSecondsElapsed);
		for(EntityModifier entityModifier : new ArrayList<>(mEntityModifiers)) {
			if(!mEntityModifiers.contains(entityModifier))
				continue;
			entityModifier.onUpdate(pSecondsElapsed, this);
			if(entityModifier.isFinished())
				mEntityModifiers.remove(entityModifier);
		}
		for(Entity child : new ArrayList<>(mChildren))
			child.onUpdate(pSecondsElapsed);
	}
}
