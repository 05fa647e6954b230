/*
 * A catalog product entry for a print product, named "printProduct" in JSON; its product type is
 * PRODUCT, the same one PrintProduct reports.
 */
package com.ixdedor.common.core.data.order;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.data.support.ProductType;

@JsonTypeName("printProduct")
public class PrintProductEntry extends CatalogProductEntry {

	public static final ItemType<PrintProductEntry> ITEM_TYPE = new ItemType<PrintProductEntry>(PrintProductEntry.class);

	@Override
	public ItemType<PrintProductEntry> getItemType() {
		return ITEM_TYPE;
	}

	@Override
	public ProductType getProductType() {
		return ProductType.PRODUCT;
	}
}
