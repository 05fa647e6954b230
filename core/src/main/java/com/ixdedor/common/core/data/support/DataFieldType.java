/*
 * Lists the kinds of data field input (selection, text, toggle and date), each with a numeric id,
 * a value string returned by toString, and a display description.
 */
package com.ixdedor.common.core.data.support;

public enum DataFieldType implements IDescriptiveEnum {

	SELECTION(1, "selection", "Selection"),
	TEXT(2, "text", "Text"),
	BOOLEAN(3, "boolean", "Toggle"),
	DATE(4, "date", "Date"),;
	
	private int id;
	private String value;
	private String description;
	
	private DataFieldType(int id, String value, String description){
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

	public String getDescription() {
		return description;
	}
}
