/*
 * Names where a high-resolution image is kept, at the lab or in S3, each with a numeric id, a
 * short value and a label; toString gives the value, e.g. "s3", not the constant name.
 */
package com.ixdedor.common.core.data.gallery.support;

import com.ixdedor.common.core.data.support.IDescriptiveEnum;

public enum HiResImageLocationType implements IDescriptiveEnum {

	LAB (1, "lab", "Lab"),
	S3 (2, "s3", "S3");
	
	private int id;
	private String value; 
	private String description; 
	
	HiResImageLocationType(int id, String value, String desc) {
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
