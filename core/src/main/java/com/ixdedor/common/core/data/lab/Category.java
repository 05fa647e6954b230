/*
 * Catalog categories are polymorphic in JSON: the "type" property selects BackgroundSetCategory,
 * ImageOptionCategory or OrderOptionCategory. Each category keeps a reference to its catalog that
 * JSON leaves out, and builds its handle under its parent's handle whenever a parent is set.
 * Subclasses supply the category type, the membership test and the child list.
 */
package com.ixdedor.common.core.data.lab;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.AbstractIntegerIdentityHandleItem;
import com.ixdedor.common.core.data.ItemHandleChain;
import com.ixdedor.common.core.data.support.CategoryType;
import com.ixdedor.common.core.data.support.ItemType;

import java.util.List;

/**
 *  Base class of the categories of a catalog
 *
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({ @JsonSubTypes.Type(BackgroundSetCategory.class), @JsonSubTypes.Type(ImageOptionCategory.class),
		       @JsonSubTypes.Type(OrderOptionCategory.class)})
public abstract class Category extends AbstractIntegerIdentityHandleItem {

	public static final ItemType<Category> ITEM_TYPE = new ItemType<Category>(Category.class);

	// Neither written nor read by JSON; after reading, it is only filled in through setCatalog.
	@JsonIgnore
	private Catalog catalog;

	public void setCatalog(Catalog catalog) {
		this.catalog = catalog;
	}

	@Override
	public ItemType<Category> getItemType() {
		return ITEM_TYPE;
	}

	@Override
	protected IItemHandle createHandle() {
		// The item's own handle is built first; if a parent handle is set, the two are joined into
		// a chain with the parent first, otherwise the own handle is returned alone.
		IItemHandle itemHandle = super.createHandle();

		IItemHandle parentHandle = getParentHandle();
		if(parentHandle != null){
			return new ItemHandleChain(null, parentHandle, itemHandle);
		}
		else{
			return itemHandle;
		}
	}

	public abstract CategoryType getCategoryType();

	public abstract boolean contains(Object item);

	public abstract List<?> getChildren();
}
