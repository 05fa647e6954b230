/*
 * Defines watermark placements: nine anchor points on a three-by-three grid plus two tiled
 * layouts, each with id, hyphenated key and label.
 */
package com.ixdedor.common.core.data.gallery.support;

import com.ixdedor.common.core.data.support.IDescriptiveEnum;

public enum WaterMarkPosition implements IDescriptiveEnum {

	/**
	 * Ids start at 1 here, unlike the other enums in this package, and run row by row from
	 * top-left (1) to bottom-right (9).
	 */
	TOP_LEFT (1, "top-left", "Top Left"),
	TOP_CENTER (2, "top-center", "Top Center"),
	TOP_RIGHT (3, "top-right", "Top Right"),
	MIDDLE_LEFT (4, "middle-left", "Middle Left"),
	MIDDLE_CENTER (5, "middle-center", "Middle Center"),
	MIDDLE_RIGHT (6, "middle-right", "Middle Right"),
	BOTTOM_LEFT (7, "bottom-left", "Bottom Left"),
	BOTTOM_CENTER (8, "bottom-center", "Bottom Center"),
	BOTTOM_RIGHT (9, "bottom-right", "Bottom Right"),
	/**
	 * Tiled layouts take ids 10 and 11, after the grid.
	 */
	TILED_HORIZONTAL (10, "tiled-horizontal", "Tiled Horizontal"),
	TILED_DIAGONAL (11, "tiled-diagonal", "Tiled Diagonal") ;
	
	private int id;
	private String value; 
	private String description; 
	
	WaterMarkPosition(int id, String value, String desc) {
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
	 * toString yields the hyphenated key, e.g. "middle-center".
	 */
	@Override
	public String toString() {
		return getValue();
	}
}
