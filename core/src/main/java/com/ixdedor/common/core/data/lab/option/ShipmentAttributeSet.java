/*
 * Attribute set for shipments, built like the product set: ShipmentLabAttribute is its constant
 * attribute class, SHIPPMENT_ATTRIBUTE_SET is its type, and "Shipment" is its JSON type name.
 */
package com.ixdedor.common.core.data.lab.option;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.data.constants.impl.AbstractLabAttribute;
import com.ixdedor.common.core.data.constants.impl.ShipmentLabAttribute;

/**
 * Shipment Attributes
 */

@JsonTypeName("Shipment")
public class ShipmentAttributeSet extends OptionAttributeSet {

	@Override
	public String getType() {
		return SHIPPMENT_ATTRIBUTE_SET;
	}

	@Override
	public Class<? extends AbstractLabAttribute> getConstantAttributeClass() {
		return ShipmentLabAttribute.class;
	}
}
