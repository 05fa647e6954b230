/*
 * Catalog category that holds image-level option groups, reporting the IMAGE type and exposing its
 * option groups as children.
 */
package com.ixdedor.common.core.data.lab;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.IOptionGroupContainer;
import com.ixdedor.common.core.data.lab.option.ImageLevelOptionGroup;
import com.ixdedor.common.core.data.support.CategoryType;

import java.util.ArrayList;
import java.util.List;

/**
 *  Class for managing an image option category in the catalog
 *
 */

@JsonTypeName ("image")
public class ImageOptionCategory extends Category implements IOptionGroupContainer<ImageLevelOptionGroup>{

	// Starts empty and has no setter; callers change it through the returned list.
	@JsonProperty ("optionGroups")
	private List<ImageLevelOptionGroup> optionGroups = new ArrayList<ImageLevelOptionGroup>();

	public List<ImageLevelOptionGroup> getOptionGroups() {
		return optionGroups;
	}
	
	// Overrides the category type even though it has no annotation.
	public CategoryType getCategoryType(){
		return CategoryType.IMAGE;
	}

	// Membership is equals-based against the option group list.
	@Override
	public boolean contains(Object item) {
		return optionGroups.contains(item);
	}

	// Returns the same live list as getOptionGroups.
	@Override
	public List<?> getChildren() {
		return this.getOptionGroups();
	}

}
