/*
 * Fixed set of gallery kinds, each carrying a numeric id, a lowercase key, a short label and a
 * longer label; the key is what toString yields.
 */
package com.ixdedor.common.core.data.gallery.support;

import com.ixdedor.common.core.data.support.IDescriptiveEnum;

public enum GalleryType implements IDescriptiveEnum {

	/**
	 * The long label differs from the short one for STANDARD ("Session") but matches it for
	 * SUBJECT.
	 */
	STANDARD (0, "standard", "Standard", "Session"),
	SUBJECT (1, "subject", "Subject", "Subject") ;
	
	private int id;
	private String value; 
	private String description; 
	private String longDescription; 
	
	GalleryType(int id, String value, String desc, String longDesc) {
		this.id = id;
		this.value = value;
		this.description = desc;
		this.longDescription = longDesc;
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

	public String getLongDescription() {
		return longDescription;
	}
	
	/**
	 * toString gives the lowercase key, not the label, so string concatenation or default
	 * rendering shows "standard" or "subject".
	 */
	@Override
	public String toString() {
		return getValue();
	}
}
