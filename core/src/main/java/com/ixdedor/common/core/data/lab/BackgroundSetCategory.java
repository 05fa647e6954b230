/*
 * Category that holds background sets, reporting the BACKGROUND category type and exposing its
 * sets as its children.
 */
package com.ixdedor.common.core.data.lab;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.data.support.CategoryType;

import java.util.ArrayList;
import java.util.List;

@JsonTypeName ("backgroundSet")
public class BackgroundSetCategory extends Category {

	@JsonProperty ("backgroundSets") 
	private List<BackgroundSet> backgroundSets = new ArrayList<BackgroundSet>();
	
	public List<BackgroundSet> getBackgroundSets() {
		return backgroundSets;
	}

	@Override
	public CategoryType getCategoryType() {
		return CategoryType.BACKGROUND;
	}

	// Membership uses the list's equals-based contains.
	@Override
	public boolean contains(Object item) {
		return backgroundSets.contains(item);
	}

	// Returns the live list, so changes to the children change the category.
	@Override
	public List<?> getChildren() {
		return this.getBackgroundSets();
	}
}
