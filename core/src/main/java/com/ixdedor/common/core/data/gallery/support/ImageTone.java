/*
 * Enumerates the colour treatments an image can get and maps free-form tone names back to a
 * constant, falling back to ORIGINAL for anything it does not recognise.
 */
package com.ixdedor.common.core.data.gallery.support;

import com.ixdedor.common.core.data.support.IDescriptiveEnum;

public enum ImageTone implements IDescriptiveEnum {

	ORIGINAL (0, "original", "Original"),
	BW (1, "bw", "Black & White"),
	SEPIA (2, "sepia", "Sepia");
	
	private int id;
	private String value; 
	private String description; 
	
	ImageTone(int id, String value, String desc) {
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

	/**
	 * Matches only against the lowercase keys, never against labels, so "Black & White" falls
	 * through to ORIGINAL while "BW" matches BW after lowercasing.
	 */
	public static ImageTone getToneByName(String name) {
		
		// A null name is treated as no tone rather than an error.
		if (name == null) {
			return ORIGINAL;
		}
		
		name = name.toLowerCase();
		
		if (BW.value.equals(name)) {
			return BW;
		}
		else if (SEPIA.value.equals(name)) {
			return SEPIA;
		}		
		// An unknown name, including "original" itself, ends up here.
		return ORIGINAL;
	}
}
