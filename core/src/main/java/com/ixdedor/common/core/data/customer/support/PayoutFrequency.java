/*
 * Payout intervals as descriptive enum constants whose id is the number of weeks, paired with a
 * lowercase key and a display label.
 */
package com.ixdedor.common.core.data.customer.support;

import com.ixdedor.common.core.data.support.IDescriptiveEnum;

/**
 * Payout frequency options, in weeks
 *
 */
public enum PayoutFrequency implements IDescriptiveEnum {

	/**
	 * Ids 1, 2 and 4 are week counts, not ordinals.
	 */
	ONE(1, "one", "Every Week"),
	TWO(2, "two", "Every 2 Weeks"),
	FOUR(4, "four", "Every 4 Weeks");
	
	private int id;
	private String value;
	private String description;
	
	PayoutFrequency(int id, String value, String description) {
		this.id = id;
		this.value = value;
		this.description = description;
	}
	
	@Override
	public String getValue() {
		return value;
	}
	
	@Override
	public int getID() {
		return id;
	}
	
	@Override
	public String getDescription() {
		return this.description;
	}	
}
