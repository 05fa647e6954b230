/*
 * The root of the item hierarchy. It holds an optional parent handle, a pass-through merge, empty
 * lifecycle hooks for subclasses, and a null-safe equality helper.
 */
package com.ixdedor.common.core.data;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.IItemHandle;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(creatorVisibility = JsonAutoDetect.Visibility.NONE, fieldVisibility = JsonAutoDetect.Visibility.NONE,
		getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE,
		setterVisibility = JsonAutoDetect.Visibility.NONE)
public abstract class AbstractItem implements IItem {

	private IItemHandle parentHandle;

	/**
	 * @return the parentHandle
	 */
	public IItemHandle getParentHandle() {
		return parentHandle;
	}

	/**
	 * @param parentHandle the parentHandle to set
	 */
	public void setParentHandle(IItemHandle parentHandle) {
		this.parentHandle = parentHandle;
	}

	@Override
	public <T extends IItem> T merge(T updatedItem) {
		return updatedItem;
	}

	/**
	 * These hooks are empty on purpose: subclasses override the ones they need, as the handle
	 * items do to reset their cached handle.
	 */
	protected void handlePostUpdate() {

	}

	protected void handlePreUpdate() {

	}

	protected void handlePostPersist() {

	}

	protected void handlePrePersist() {

	}

	protected void handlePostLoad() {

	}

	/**
	 * This is a null-safe equality check: two nulls give true, and a single null gives false.
	 * Otherwise it uses the equals method of the first argument.
	 */
	public boolean areEqual(Object aThis, Object aThat) {
		return aThis == null ? aThat == null : aThis.equals(aThat);
	}
}
