/*
 * Describes a priced set of backgrounds, with name, source size, base URL and the list of
 * backgrounds, that sits in a background set category. Its handle is chained under the parent's
 * handle when one exists, and merge pushes name and price onto another set.
 */
package com.ixdedor.common.core.data.lab;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.AbstractRetirableHandleItem;
import com.ixdedor.common.core.data.ItemHandleChain;
import com.ixdedor.common.core.data.gallery.Background;
import com.ixdedor.common.core.data.support.ItemType;

import java.util.ArrayList;
import java.util.List;

public class BackgroundSet extends AbstractRetirableHandleItem {

	/**
	 * Shared type token; getItemType returns this same instance.
	 */
	public static final ItemType<BackgroundSet> ITEM_TYPE = new ItemType<BackgroundSet>(BackgroundSet.class);
	
	@JsonProperty ("name")
	private String name;
	
	/**
	 * The category is a back-reference and is not serialized, so it must be set again after
	 * reading from JSON.
	 */
	@JsonIgnore
	private BackgroundSetCategory category;
	
	@JsonProperty ("price")
	private float price;
	
	@JsonProperty ("sourceSize")
	private int sourceSize;
	
	/**
	 * Starts empty and has no setter; callers change the live list returned by getBackgrounds.
	 */
	@JsonProperty ("backgrounds")
	private List<Background> backgrounds = new ArrayList<Background>();
	
	@JsonProperty ("baseUrl")
	private String baseUrl;
	
	/**
	 * Default sort order
	 */
	private int sortOrder;
	
	public float getPrice() {
		return price;
	}
	
	public String getName(){
		return name;
	}
	
	public void setPrice(float price) {
		this.price = price;
	}

	public void setName(String name) {
		this.name = name;
	}

	public BackgroundSetCategory getCategory() {
		return category;
	}

	public void setCategory(BackgroundSetCategory category) {
		this.category = category;
	}

	public List<Background> getBackgrounds() {
		return backgrounds;
	}
	
	public void setBaseUrl(String baseUrl){
		this.baseUrl = baseUrl;
	}

	public int getSourceSize() {
		return sourceSize;
	}

	public void setSourceSize(int sourceSize) {
		this.sourceSize = sourceSize;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	@SuppressWarnings("unchecked")
	public ItemType<? extends IItem> getItemType() {
		return ITEM_TYPE;
	}

	/**
	 * With a parent, the handle becomes a chain of parent then this item, so it addresses the set
	 * under its owner; without one, the plain handle is used.
	 */
	protected IItemHandle createHandle(){
		IItemHandle itemHandle = super.createHandle();

		IItemHandle parentHandle = getParentHandle();
		if(parentHandle != null){
			return new ItemHandleChain(null, parentHandle, itemHandle);
		}
		else{
			return itemHandle;
		}
	}

	/**
	 * Requires exactly BackgroundSet, so subclasses are skipped; name and price are copied
	 * unconditionally, even when name is null.
	 */
	@SuppressWarnings("unchecked")
	public <T extends IItem> T merge(T other) {
		if (other.getClass() == BackgroundSet.class) {
			BackgroundSet otherBackgroundSet = (BackgroundSet)other;
			
			otherBackgroundSet.setName(name);
			otherBackgroundSet.setPrice(price);
		}
		
		return other;
	}
}
