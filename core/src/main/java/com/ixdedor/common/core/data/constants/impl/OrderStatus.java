/*
 * Order status constant that adds nothing to the base constant item except its own item type
 * descriptor.
 */
package com.ixdedor.common.core.data.constants.impl;

import com.ixdedor.common.core.data.support.ItemType;

public class OrderStatus extends AbstractConstantItem {

    public static final ItemType<OrderStatus> ITEM_TYPE = new ItemType<OrderStatus>(OrderStatus.class);


    @Override
    public ItemType<OrderStatus> getItemType() {
        return ITEM_TYPE;
    }
}
