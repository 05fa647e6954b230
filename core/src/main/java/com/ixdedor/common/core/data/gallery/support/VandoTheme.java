/*
 * Offers a light and a dark theme, each with a numeric id, a short value and a label; toString
 * gives the short value, so DARK prints as "dark".
 */
package com.ixdedor.common.core.data.gallery.support;

import com.ixdedor.common.core.data.support.IDescriptiveEnum;

public enum VandoTheme implements IDescriptiveEnum {

	LIGHT (1, "light", "Light"),
	DARK (2, "dark", "Dark");
	
	private int id;
	private String value; 
	private String description; 
	
	VandoTheme(int id, String value, String desc) {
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
