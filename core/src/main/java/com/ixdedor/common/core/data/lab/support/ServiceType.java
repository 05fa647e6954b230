/*
 * Defines one kind of service, LAB with id 0, together with a short value and a label; toString
 * returns the short value "lab".
 */
package com.ixdedor.common.core.data.lab.support;

import com.ixdedor.common.core.data.support.IDescriptiveEnum;

public enum ServiceType implements IDescriptiveEnum {

	LAB (0, "lab", "Lab");
	
	private int id;
	private String value; 
	private String description; 
	
	ServiceType(int id, String value, String desc) {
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
