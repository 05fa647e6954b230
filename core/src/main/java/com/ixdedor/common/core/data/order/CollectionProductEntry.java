/*
 * Catalog entry for a collection, read from JSON type "collection". It carries a live list of
 * layered collection images that starts empty.
 */
package com.ixdedor.common.core.data.order;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.data.gallery.LayeredImage;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.data.support.ProductType;

import java.util.ArrayList;
import java.util.List;

@JsonTypeName("collection")
public class CollectionProductEntry extends CatalogProductEntry {

	public static final ItemType<CollectionProductEntry> ITEM_TYPE = new ItemType<CollectionProductEntry>(CollectionProductEntry.class);

	@Override
	public ItemType<CollectionProductEntry> getItemType() {
		return ITEM_TYPE;
	}

	@JsonProperty("collectionImages")
	private List<LayeredImage> collectionImages = new ArrayList<>();

	public List<LayeredImage> getCollectionImages() {
		return collectionImages;
	}

	/**
	 * Returns the embedded product's type when a product is present and falls back to COLLECTION
	 * when it is null. GalleryOrder.addOrderItem routes entries by this value, so the embedded
	 * product's type decides which list the entry joins.
	 */
	@Override
	public ProductType getProductType() {
		if(getProduct()!= null) {
			return this.getProduct().getProductType();
		}
		else {
			return ProductType.COLLECTION;
		}
	}
}
