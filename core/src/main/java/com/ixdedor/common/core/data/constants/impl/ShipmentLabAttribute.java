/*
 * Shipment lab attribute that differs from its sibling classes only by an item type built with
 * "shipmentsattribute".
 */
package com.ixdedor.common.core.data.constants.impl;

import com.ixdedor.common.core.data.support.ItemType;

public class ShipmentLabAttribute extends AbstractLabAttribute {

    public static final ItemType<ShipmentLabAttribute> ITEM_TYPE = new ItemType<ShipmentLabAttribute>(
        ShipmentLabAttribute.class, "shipmentsattribute");


    @Override
    public ItemType<ShipmentLabAttribute> getItemType() {
        return ITEM_TYPE;
    }

}
