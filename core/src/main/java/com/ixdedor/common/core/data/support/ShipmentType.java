/*
 * Chooses pickup or shipping, each with a numeric id, a short value and a label; toString returns
 * the short value such as "pickup".
 */
package com.ixdedor.common.core.data.support;

public enum ShipmentType implements IDescriptiveEnum {

	PICKUP (1, "pickup", "Pickup"),
	SHIPPING (2, "shipping", "Shipping");
	
	private int id;
	private String value; 
	private String description; 
	
	ShipmentType(int id, String value, String desc) {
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
