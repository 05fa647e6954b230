/*
 * Lists the kinds of photography job as descriptive constants with ids 0 to 7, where NONE (id 0)
 * stands for no job chosen.
 */
package com.ixdedor.common.core.data.gallery.support;

import com.ixdedor.common.core.data.support.IDescriptiveEnum;

public enum JobType implements IDescriptiveEnum {

	/**
	 * The dashed label is meant for display as the empty choice in a list.
	 */
	NONE (0, "none", "-- None --"),
	WEDDING (1, "wedding", "Wedding"),
	PORTRAIT (2, "portrait", "Portrait"),
	SENIORS (3, "seniors", "Seniors"),
	UNDERCLASS_SPRING (4, "underclass_spring", "Underclass Spring"),
	UNDERCLASS_FALL (5, "underclass_fall", "Underclass Fall"),
	SPORTS (6, "sports", "Sports"),
	EVENT (7, "event", "Event");
	
	private int id;
	private String value; 
	private String description; 
	
	JobType(int id, String value, String desc) {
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
	
	/**
	 * Returns the key with underscores, such as "underclass_spring", rather than the label.
	 */
	@Override
	public String toString() {
		return getValue();
	}
}
