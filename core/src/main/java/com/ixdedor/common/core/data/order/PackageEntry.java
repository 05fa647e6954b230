/*
 * A package entry of a gallery order, named "package" in JSON, that reports its own item type and
 * PACKAGE as its product type.
 */
package com.ixdedor.common.core.data.order;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.data.support.ProductType;

@JsonTypeName("package")
public class PackageEntry extends AbstractProductEntry {

	public static final ItemType<PackageEntry> ITEM_TYPE = new ItemType<PackageEntry>(PackageEntry.class);

	@Override
	public ItemType<PackageEntry> getItemType() {
		return ITEM_TYPE;
	}

	@Override
	public ProductType getProductType() {
		return ProductType.PACKAGE;
	}
}
