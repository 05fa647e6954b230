/*
 * Service-level option group for shipments. Its JSON type name "shipment" matches the value of
 * OptionGroupType.SHIPMENT returned by getType. getItemType returns its own static ITEM_TYPE, also
 * built with OptionGroup.class as the second argument.
 */
package com.ixdedor.common.core.data.lab.option;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.data.lab.support.OptionGroupType;
import com.ixdedor.common.core.data.support.ItemType;

/**
 * Shipment Option Group
 */
@JsonTypeName("shipment")
public class ShipmentOptionGroup extends ServiceLevelOptionGroup {

	public static final ItemType<ShipmentOptionGroup> ITEM_TYPE = new ItemType<ShipmentOptionGroup>(ShipmentOptionGroup.class, OptionGroup.class);

	@Override
	public ItemType<? extends IItem> getItemType() {
		return ITEM_TYPE;
	}

	@Override
	public OptionGroupType getType() {
		return OptionGroupType.SHIPMENT;
	}

}
