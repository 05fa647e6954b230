/*
 * Top-level lab catalog: a named item holding product groups, categories and catalog-level option
 * groups, plus a last-modified date. Its handle chains under the owning item's handle, and it also
 * exposes handle chains that address its product group and category collections. merge copies only
 * name and date onto another catalog.
 */
package com.ixdedor.common.core.data.lab;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonView;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.AbstractRetirableHandleItem;
import com.ixdedor.common.core.data.ItemHandle;
import com.ixdedor.common.core.data.ItemHandleChain;
import com.ixdedor.common.core.data.lab.option.CatalogLevelOptionGroup;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.io.IQViews;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All auto-detection is disabled, so only annotated fields and methods take part in JSON.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect (fieldVisibility=JsonAutoDetect.Visibility.NONE,
				 isGetterVisibility=JsonAutoDetect.Visibility.NONE,
				 getterVisibility=JsonAutoDetect.Visibility.NONE,
				 setterVisibility=JsonAutoDetect.Visibility.NONE,
				 creatorVisibility=JsonAutoDetect.Visibility.NONE
)
public class Catalog extends AbstractRetirableHandleItem implements Serializable {

	/** Default serial version UID */
	private static final long serialVersionUID = -1231471604331460285L;
	
	public static final ItemType<Catalog> ITEM_TYPE = new ItemType<Catalog>(Catalog.class);

	@JsonProperty("name")
	private String name;

	// Product groups and categories are written only in the Full view.
	@JsonView(IQViews.Full.class)
	@JsonProperty("productGroups")
	private List<ProductGroup> productGroups = new ArrayList<ProductGroup>();

	// Package-private, so classes in this package can reach the list directly.
	@JsonView(IQViews.Full.class)
	@JsonProperty("categories")
	List<Category> categories = new ArrayList<Category>();
	
	// No annotation on the field; it is serialized through the annotated getter, which has no view
	// and so appears in every view.
	private List<CatalogLevelOptionGroup> optionGroups = new ArrayList<CatalogLevelOptionGroup>();
	
	@JsonProperty("lastModified")
	private Date lastModified;
	
	/**
	 * Default sort order
	 */
	private int sortOrder;
	
	// With a parent, the handle is a chain of parent then this catalog; otherwise the plain handle
	// is used.
	@Override
	public IItemHandle createHandle(){
		IItemHandle itemHandle = super.createHandle();

		IItemHandle parentHandle = getParentHandle();
		if(parentHandle != null){
			return new ItemHandleChain(null, parentHandle, itemHandle);
		}
		else{
			return itemHandle;
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<ProductGroup> getProductGroups() {
		return productGroups;
	}

	public List<Category> getCategories() {
		return categories;
	}

	@Override
	public ItemType<Catalog> getItemType() {
		return ITEM_TYPE;
	}

	/**
	 * Returns a handle chain pointing at the product group collection below this catalog.
	 */
	@JsonProperty("productGroupRef")
	public IItemHandle getProductGroupHandle() {
		// The collection handle is built from the product group type URI and chained after this
		// catalog's own handle with COLLECTION_URL.
		IItemHandle itemHandle = getItemHandle();
		IItemHandle productGroupsHandle = new ItemHandle(ProductGroup.ITEM_TYPE.getItemTypeURI(), false);

		return new ItemHandleChain(ItemHandleChain.COLLECTION_URL, itemHandle, productGroupsHandle);
	}

	/**
	 * Returns a handle chain pointing at the category collection below this catalog.
	 */    
	@JsonProperty("categoriesRef")
	public IItemHandle getCategoriesHandle() {
		// Same pattern as the product group reference, but for the category type.
		IItemHandle itemHandle = getItemHandle();
		IItemHandle categoriesHandle = new ItemHandle(Category.ITEM_TYPE.getItemTypeURI(), false);

		return new ItemHandleChain(ItemHandleChain.COLLECTION_URL, itemHandle, categoriesHandle);
	}
	
	/**
	 * This method is meant to return the URI for the Item who owns this Catalog.
	 */
	@JsonProperty("serviceRef")
	public IItemHandle getServiceHandle() {
		return getParentHandle();
	}

	public Date getLastModified() {
		return lastModified;
	}

	@JsonProperty("optionGroups")
	public List<CatalogLevelOptionGroup> getOptionGroups() {
		return optionGroups;
	}

	public void setLastModified(Date lastModified) {
		this.lastModified = lastModified;
	}

	// Only non-null name and date are copied, so a partly filled catalog does not blank out values
	// on the other one; lists are never merged, and a different runtime class leaves the other
	// untouched.
	@SuppressWarnings("unchecked")
	public <T extends IItem> T merge(T other) {
		if (other.getClass() == this.getClass()) {
			Catalog otherCatalog = (Catalog)other;

			if (name != null) {
				otherCatalog.setName(name);
			}
			if (lastModified != null) {
				otherCatalog.setLastModified(lastModified);
			}

		}
		
		return other;

	}
}
