/*
 * Represents an order placed with a service, identified by an integer id; its only behaviour of
 * its own is returning its item type.
 */
package com.ixdedor.common.core.data.order;

import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.data.AbstractIntegerIdentityHandleItem;
import com.ixdedor.common.core.data.support.ItemType;

/**
 * An order placed with a service.
 */
public class ServiceOrder extends AbstractIntegerIdentityHandleItem {

	public static final ItemType<ServiceOrder> ITEM_TYPE = new ItemType<ServiceOrder>(ServiceOrder.class);

	@Override
	public ItemType<? extends IItem> getItemType() {
		return ITEM_TYPE;
	}
}
