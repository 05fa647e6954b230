/*
 * Catalog category that holds order-level option groups, reporting the ORDER type and exposing the
 * groups as its children.
 */
package com.ixdedor.common.core.data.lab;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.IOptionGroupContainer;
import com.ixdedor.common.core.data.lab.option.OrderLevelOptionGroup;
import com.ixdedor.common.core.data.support.CategoryType;

import java.util.ArrayList;
import java.util.List;

/**
 *  Class for managing an order option category in the catalog
 *
 */
@JsonTypeName ("order")
public class OrderOptionCategory extends Category implements IOptionGroupContainer<OrderLevelOptionGroup>{

	// Starts empty and has no setter; the returned list is the live one.
	@JsonProperty ("optionGroups")
	private List<OrderLevelOptionGroup> optionGroups = new ArrayList<OrderLevelOptionGroup>();

	public List<OrderLevelOptionGroup> getOptionGroups() {
		return optionGroups;
	}

	@Override
	public CategoryType getCategoryType() {
		return CategoryType.ORDER;
	}

	// Uses equals-based contains on the option groups.
	@Override
	public boolean contains(Object item) {
		return optionGroups.contains(item);
	}

	// Returns the live list, so changes made to the children change the category.
	@Override
	public List<?> getChildren() {
		return this.getOptionGroups();
	}
	
}
