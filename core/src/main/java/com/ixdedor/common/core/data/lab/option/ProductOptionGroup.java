/*
 * Option group whose options apply to a Product. Its JSON carries a "type" property holding the
 * name "product", which is also the value of OptionGroupType.PRODUCT returned by getType.
 * getItemType hands out one shared static ITEM_TYPE, built with OptionGroup.class as its second
 * argument.
 */
package com.ixdedor.common.core.data.lab.option;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.data.lab.Product;
import com.ixdedor.common.core.data.lab.support.OptionGroupType;
import com.ixdedor.common.core.data.support.ItemType;

/**
 * Product Option Group
 */
@JsonTypeName("product")
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
public class ProductOptionGroup extends OptionGroup<Product> {

	public static final ItemType<ProductOptionGroup> ITEM_TYPE = new ItemType<ProductOptionGroup>(ProductOptionGroup.class, OptionGroup.class);

	@Override
	public ItemType<? extends IItem> getItemType() {
		return ITEM_TYPE;
	}

	@Override
	public OptionGroupType getType() {
		return OptionGroupType.PRODUCT;
	}

}
