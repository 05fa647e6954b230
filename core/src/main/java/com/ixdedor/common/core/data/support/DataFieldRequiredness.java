/*
 * Marks a data field as required or optional, each with a numeric id, a value string that toString
 * returns, and a display description.
 */
package com.ixdedor.common.core.data.support;

public enum DataFieldRequiredness implements IDescriptiveEnum {

	REQUIRED(2, "required", "Required"),
	OPTIONAL(3, "optional", "Optional");
	
	private int id;
	private String value;
	private String description;
	
	private DataFieldRequiredness(int id, String value, String description){
		this.id = id;
		this.value = value;
		this.description = description;
	}
	
	public String toString(){
		return getValue();
	}

	public int getID() {
		return id;
	}
	
	public String getValue() {
		return value;
	}
	
	public String getDescription(){
		return description;
	}
	
}
