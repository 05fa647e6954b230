/*
 * Order-level lab attribute that differs from its sibling classes only by an item type built with
 * the string "orderlevelattribute".
 */
package com.ixdedor.common.core.data.constants.impl;

import com.ixdedor.common.core.data.support.ItemType;

public class OrderLevelLabAttribute extends AbstractLabAttribute {

    public static final ItemType<OrderLevelLabAttribute> ITEM_TYPE = new ItemType<OrderLevelLabAttribute>(
        OrderLevelLabAttribute.class, "orderlevelattribute");

    @Override
    public ItemType<OrderLevelLabAttribute> getItemType() {
        return ITEM_TYPE;
    }
}
