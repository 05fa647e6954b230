package com.ixdedor.common.core.utils;

import com.ixdedor.common.core.IItem;

/**
 * Represents a handle that has been loaded.
 */
public class LoadedHandle {

	/**
	 * Holds the item exactly as passed in; nothing rejects null, so getItem may return null.
	 */
	private IItem item;
	public LoadedHandle(IItem item) {
		super();
		this.item = item;
	}
	public IItem getItem() {
		return item;
	}
	
}
