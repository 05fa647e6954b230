/*
 * Enumerates the four kinds of option group, each with a numeric id from 1 to 4, a lowercase value
 * and a display description. toString returns the value, so string concatenation with PRODUCT
 * gives "product", while name() and valueOf still use "PRODUCT".
 */
package com.ixdedor.common.core.data.lab.support;

import com.ixdedor.common.core.data.support.IDescriptiveEnum;

public enum OptionGroupType implements IDescriptiveEnum {
	PRODUCT(1, "product", "Product"),
	IMAGE(2, "image", "Image"),
	ORDER(3, "order", "Order"),
	SHIPMENT(4, "shipment", "Shipment");

	private int id;
	private String value;
	private String description;

	private OptionGroupType(final int id, final String value, final String description) {
		this.id = id;
		this.value = value;
		this.description = description;
	}

	@Override
	public String toString() {
		return getValue();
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

}
