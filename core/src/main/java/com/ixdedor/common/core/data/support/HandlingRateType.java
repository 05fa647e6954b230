/*
 * Says whether a handling rate is a flat amount or a percent, each with a numeric id, a short
 * value and a label; toString gives the short value.
 */
package com.ixdedor.common.core.data.support;

public enum HandlingRateType implements IDescriptiveEnum {

	FLAT (1, "flat", "Flat"),
	PERCENT (2, "percent", "Percent");
	
	private int id;
	private String value; 
	private String description; 
	
	HandlingRateType(int id, String value, String desc) {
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
