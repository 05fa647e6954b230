/*
 * Attribute set whose JSON type name is "Order", whose attributes come from OrderLevelLabAttribute
 * constants, and whose getType returns the matching ORDER_LEVEL_ATTRIBUTE_SET string.
 */
package com.ixdedor.common.core.data.lab.option;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.data.constants.impl.AbstractLabAttribute;
import com.ixdedor.common.core.data.constants.impl.OrderLevelLabAttribute;

@JsonTypeName("Order")
public class OrderLevelAttributeSet extends OptionAttributeSet
{
	@Override
	public Class<? extends AbstractLabAttribute> getConstantAttributeClass()
	{
		return OrderLevelLabAttribute.class;
	}

	@Override
	public String getType()
	{
		return ORDER_LEVEL_ATTRIBUTE_SET;
	}
}
