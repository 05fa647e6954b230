/*
 * Chooses no watermark, a text one or an image one; ids run from 0 for NONE to 2, and toString
 * gives the short value such as "image".
 */
package com.ixdedor.common.core.data.gallery.support;

import com.ixdedor.common.core.data.support.IDescriptiveEnum;

public enum WatermarkType implements IDescriptiveEnum {

	NONE (0, "none", "None"),
	TEXT (1, "text", "Text"),
	IMAGE (2, "image", "Image");
	
	private int id;
	private String value; 
	private String description; 
	
	WatermarkType(int id, String value, String desc) {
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
