/*
 * Catalog-level option group whose parent item is an OrderOptionCategory; it is serialized with
 * type name "order" and reports OptionGroupType.ORDER.
 */
package com.ixdedor.common.core.data.lab.option;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.data.lab.OrderOptionCategory;
import com.ixdedor.common.core.data.lab.support.OptionGroupType;
import com.ixdedor.common.core.data.support.ItemType;

@JsonTypeName("order")
public class OrderLevelOptionGroup extends CatalogLevelOptionGroup<OrderOptionCategory>
{
	/**
	 * Like the image-level group, it passes OptionGroup.class as the second ItemType argument
	 * alongside its own class.
	 */
	public static final ItemType<OrderLevelOptionGroup> ITEM_TYPE = new ItemType<OrderLevelOptionGroup>(
			OrderLevelOptionGroup.class, OptionGroup.class);

	@Override
	public ItemType<OrderLevelOptionGroup> getItemType()
	{
		return ITEM_TYPE;
	}

  @Override
  public OptionGroupType getType()
  {
  	return OptionGroupType.ORDER;
  }
}
