/*
 * Lists the fields gallery orders can be filtered by: gallery id, keyword, title, reference or
 * subject. Each has an id from 1 to 5, a short value and a label, and toString returns the value,
 * e.g. "gallery-id".
 */
package com.ixdedor.common.core.data.order;

import com.ixdedor.common.core.data.support.IDescriptiveEnum;

public enum OrderGalleryFiltering implements IDescriptiveEnum {

	GALLERY_ID (1, "gallery-id", "Gallery ID"),
	KEYWORD (2, "keyword", "Keyword"),
	TITLE (3, "title", "Title"),
	REFERENCE (4, "reference", "Reference"),
	SUBJECT (5, "subject", "Subject");
	
	private int id;
	private String value; 
	private String description; 
	
	OrderGalleryFiltering(int id, String value, String desc) {
		this.id = id;
		this.value = value;
		this.description = desc;
	}
	
	@Override
	public int getID() {
		return id;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getDescription() {
		return description;
	}
	
	@Override
	public String toString() {
		return getValue();
	}
}
