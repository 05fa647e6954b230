/*
 * Lists the part-time and full-time photographer kinds, each with a numeric id, a short value and
 * a display label; toString returns the short value, so PARTTIME prints as "parttime".
 */
package com.ixdedor.common.core.data.customer.support;

import com.ixdedor.common.core.data.support.IDescriptiveEnum;

public enum PhotographerType implements IDescriptiveEnum {

	PARTTIME (1, "parttime", "Part-Time"),
	FULLTIME (2, "fulltime", "Full-Time");
	
	private int id;
	private String value; 
	private String description; 
	
	PhotographerType(int id, String value, String desc) {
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
