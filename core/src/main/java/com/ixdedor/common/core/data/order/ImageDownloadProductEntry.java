/*
 * A catalog product entry for an image download, named "imageDownload" in JSON, with its own item
 * type and IMAGE_DOWNLOAD as its product type.
 */
package com.ixdedor.common.core.data.order;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.data.support.ProductType;

@JsonTypeName("imageDownload")
public class ImageDownloadProductEntry extends CatalogProductEntry {

	public static final ItemType<ImageDownloadProductEntry> ITEM_TYPE = new ItemType<ImageDownloadProductEntry>(ImageDownloadProductEntry.class);

	@Override
	public ItemType<ImageDownloadProductEntry> getItemType() {
		return ITEM_TYPE;
	}

	@Override
	public ProductType getProductType() {
		return ProductType.IMAGE_DOWNLOAD;
	}
}
