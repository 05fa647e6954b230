/*
 * An integer-identity item that caches its handle. getItemHandle builds the handle lazily from the
 * type and unique identifier, and the load, update and persist hooks drop the cache.
 */
package com.ixdedor.common.core.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.IHandleItem;
import com.ixdedor.common.core.IItemHandle;

public abstract class AbstractIntegerIdentityHandleItem extends AbstractIntegerIdentityItem implements IHandleItem {

	protected IItemHandle handle;

	protected IItemHandle createHandle() {
		return new ItemHandle(getItemType(), getUniqueIdentifier());
	}

	@Override
	@JsonProperty("resource")
	public IItemHandle getItemHandle() {
		// The handle is cached after first use, so later calls return the same object until a hook
		// clears it.
		if (handle == null) {
			handle = createHandle();
		}
		return handle;
	}

	/**
	 * This setter shares the "resource" JSON name with the getter, so deserialization stores the
	 * incoming handle as is. A later hook discards it.
	 */
	@JsonProperty("resource")
	public void setItemHande(IItemHandle itemHandle) {
		handle = itemHandle;
	}

	/**
	 * Clearing the cache here makes the next getItemHandle rebuild the handle from the current
	 * identifier instead of keeping one made before the entity was loaded, updated or persisted.
	 */
	@Override
	protected void handlePostLoad() {
		handle = null;
	}

	@Override
	protected void handlePostUpdate() {
		handle = null;
	}

	@Override
	protected void handlePostPersist() {
		handle = null;
	}

}
