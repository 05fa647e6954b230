/*
 * Represents a named, integer-identified catalog node that holds products and nested product
 * groups, which together form a tree. The contents are serialized only in the Full view. Reference
 * handles for the group's products and subgroups are exposed as computed properties. The group's
 * handle is chained under its parent handle when one is set, and merge copies the name onto
 * another group.
 */
package com.ixdedor.common.core.data.lab;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonView;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.AbstractIntegerIdentityHandleItem;
import com.ixdedor.common.core.data.ItemHandle;
import com.ixdedor.common.core.data.ItemHandleChain;
import com.ixdedor.common.core.data.Service;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.data.support.ItemTypeProperties;
import com.ixdedor.common.core.io.IQViews;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductGroup extends AbstractIntegerIdentityHandleItem
									implements Serializable
{
	public ProductGroup()
	{
		super();
	}

	private static final long serialVersionUID = -3463873329299073600L;

	@ItemTypeProperties(parentHandleScheme = { Catalog.class, Service.class })
	public static final ItemType<ProductGroup> ITEM_TYPE = new ItemType<ProductGroup>(
			ProductGroup.class);

	@JsonProperty("name")
	private String name;

	/**
	 * Products and subgroups are written only in the Full view. contentAs makes each element
	 * deserialize against the given type, so for products the "type" property picks the Product
	 * subclass.
	 */
	@JsonView(IQViews.Full.class)
	@JsonProperty("products")
	@JsonDeserialize(contentAs=Product.class)
  private List<Product> products = new ArrayList<Product>();

	@JsonView(IQViews.Full.class)
	@JsonProperty("productGroups")
	@JsonDeserialize(contentAs = ProductGroup.class)
  private List<ProductGroup> productGroups = new ArrayList<ProductGroup>();

	@JsonIgnore
	private IItemHandle catalogHandle;

	private int sortOrder;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public List<Product> getProducts()
	{
		return products;
	}

	public List<ProductGroup> getProductGroups()
	{
		return productGroups;
	}

	@Override
	public ItemType<ProductGroup> getItemType()
	{
		return ITEM_TYPE;
	}

	/**
	 * Computed on each call from this group's handle and a new ItemHandle for the ProductGroup
	 * type URI, chained with COLLECTION_URL. Nothing is stored, so the result follows this group's
	 * current handle.
	 */
	@JsonProperty("productGroupRef")
	public IItemHandle getProductGroupHandle()
	{
    IItemHandle groupHandle = getItemHandle();
    IItemHandle itemHandle = new ItemHandle(ProductGroup.ITEM_TYPE
        .getItemTypeURI(), false);
    return new ItemHandleChain(ItemHandleChain.COLLECTION_URL,
        groupHandle, itemHandle);
	}

	/**
	 * Built the same way as getProductGroupHandle, but it uses PrintProduct's type URI and is
	 * limited to the Basic view.
	 */
	@JsonProperty("productRef")
	@JsonView(IQViews.Basic.class)
	public IItemHandle getProductHandle()
	{
    IItemHandle groupHandle = getItemHandle();
    IItemHandle itemHandle = new ItemHandle(PrintProduct.ITEM_TYPE
        .getItemTypeURI(), false);
    return new ItemHandleChain(ItemHandleChain.COLLECTION_URL,
        groupHandle, itemHandle);
	}

	/**
	 * If a parent handle exists, the base handle is chained under it; otherwise the base handle is
	 * returned alone.
	 */
	@Override
	protected IItemHandle createHandle()
	{
		IItemHandle itemHandle = super.createHandle();

		IItemHandle catalogHandle = getParentHandle();

		if(catalogHandle != null)
		{
			return new ItemHandleChain(null, catalogHandle, itemHandle);
		}
		return itemHandle;
	}

	/**
	 * Copies this group's name onto the argument, but only when both have exactly the same runtime
	 * class. A null name leaves the target's name as it was. Products and subgroups are not
	 * merged, and the method returns the argument, not this.
	 */
	@Override
	public <ITEM_TYPE extends IItem> ITEM_TYPE merge(ITEM_TYPE item)
	{
		if (item.getClass() == this.getClass())
		{
			ProductGroup groupItem = (ProductGroup) item;

			if (name != null)
				groupItem.setName(name);
		}

		return item;
	}

	/**
	 * Returns true only when there are no direct products and no direct subgroups. A group whose
	 * only child is an empty subgroup still returns false.
	 */
	public boolean isEmpty()
	{
		if (productGroups.isEmpty() && products.isEmpty())
		{
			return true;
		}
		else
		{
			return false;
		}
	}

}
