/*
 * Gives a category's kind, image, order or background, each with a numeric id, a short value and a
 * label; toString returns the short value such as "background".
 */
package com.ixdedor.common.core.data.support;

public enum CategoryType implements IDescriptiveEnum {

	IMAGE (1, "image", "Image"),
	ORDER (2, "order", "Order"),
	BACKGROUND (3, "background", "Background");
	
	private int id;
	private String value; 
	private String description; 
	
	CategoryType(int id, String value, String desc) {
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
