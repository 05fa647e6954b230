/*
 * One option chosen on a catalog product entry. The chosen group and option travel in JSON only as
 * handles ("optionGroupRef" and "optionRef"), together with the price, a name and a value. Jackson
 * skips the legacy object fields. The option's catalog data is unwrapped, so its fields sit flat
 * beside these properties.
 */
package com.ixdedor.common.core.data.order;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.AbstractIntegerIdentityItem;
import com.ixdedor.common.core.data.lab.option.Option;
import com.ixdedor.common.core.data.lab.option.ProductOptionGroup;
import com.ixdedor.common.core.data.support.ItemType;

public class CatalogProductEntryOptionSelection extends
		AbstractIntegerIdentityItem {

	public static final ItemType<CatalogProductEntryOptionSelection> ITEM_TYPE = new ItemType<CatalogProductEntryOptionSelection>(CatalogProductEntryOptionSelection.class);

	/** Legacy option group object. Do not use this to pass data */
	@JsonIgnore
	private ProductOptionGroup optionGroup;

	/** Legacy option object. Do not use this to pass data */
	@JsonIgnore
	private Option option;

	/**
	 * The legacy optionGroup object is ignored by Jackson, so after deserialization only this
	 * handle identifies the group.
	 */
	@JsonProperty("optionGroupRef")
	private IItemHandle optionGroupHandle;

	@JsonProperty("optionRef")
	private IItemHandle optionHandle;

	/**
	 * Stored as a float, so a price such as 0.1 is held only approximately.
	 */
	@JsonProperty("price")
	private float optionPrice;

	@JsonProperty("name")
    private String name;

	/**
	 * Package-private like catalogOptionData, so code in the same package can set it without going
	 * through the setter.
	 */
	@JsonProperty("value")
	String value;

	@JsonProperty("option")
	@JsonUnwrapped
	@JsonInclude(content=JsonInclude.Include.NON_NULL)
	CatalogOptionData catalogOptionData;

	public ProductOptionGroup getOptionGroup() {
		return optionGroup;
	}

	public void setOptionGroup(ProductOptionGroup optionGroup) {
		this.optionGroup = optionGroup;
	}

	public Option getOption() {
		return option;
	}

	public void setOption(Option option) {
		this.option = option;
	}

	public float getOptionPrice() {
		return optionPrice;
	}


	public void setOptionPrice(float optionPrice) {
		this.optionPrice = optionPrice;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public IItemHandle getOptionGroupHandle() {
		return optionGroupHandle;
	}

	public void setOptionGroupHandle(IItemHandle optionGroupHandle) {
		this.optionGroupHandle = optionGroupHandle;
	}

	public IItemHandle getOptionHandle() {
		return optionHandle;
	}

	public void setOptionHandle(IItemHandle optionHandle) {
		this.optionHandle = optionHandle;
	}

	@Override
	public ItemType<? extends IItem> getItemType() {
		return ITEM_TYPE;
	}

	//=====================================
	//              Getters & Setters
	//=====================================
	//<editor-fold desc="Getters & Setters">


	public CatalogOptionData getCatalogOptionData() {
        return catalogOptionData;
	}

	public void setCatalogOptionData(CatalogOptionData catalogOptionData) {
	    this.catalogOptionData = catalogOptionData;
	}

	//</editor-fold>
}
