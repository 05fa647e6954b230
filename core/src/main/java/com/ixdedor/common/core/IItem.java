/*
 * The base item contract: a type descriptor, a unique identifier string and merge, which takes an
 * updated item and returns the item to keep.
 */
package com.ixdedor.common.core;

import com.ixdedor.common.core.data.support.ItemType;

public interface IItem {
	
	ItemType<? extends IItem> getItemType();
	String getUniqueIdentifier();
	<T extends IItem> T merge(T updatedItem);
}
