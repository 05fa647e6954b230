/*
 * A catalog product entry for a non-print product, named "nonPrintProduct" in JSON, with its own
 * item type and NON_PRINT_PRODUCT as its product type.
 */
package com.ixdedor.common.core.data.order;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.data.support.ProductType;

@JsonTypeName("nonPrintProduct")
public class NonPrintProductEntry extends CatalogProductEntry {

	public static final ItemType<NonPrintProductEntry> ITEM_TYPE = new ItemType<NonPrintProductEntry>(NonPrintProductEntry.class);

	@Override
	public ItemType<NonPrintProductEntry> getItemType() {
		return ITEM_TYPE;
	}

	@Override
	public ProductType getProductType() {
		return ProductType.NON_PRINT_PRODUCT;
	}
}
