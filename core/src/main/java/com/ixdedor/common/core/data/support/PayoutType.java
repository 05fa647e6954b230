/*
 * Names the payout methods, check or direct deposit, each with an id and a label; toString returns
 * the short value, so DIRECT_DEPOSIT prints as "directDeposit".
 */
package com.ixdedor.common.core.data.support;

public enum PayoutType implements IDescriptiveEnum {

	CHECK (1, "check", "Check"),
	DIRECT_DEPOSIT (2, "directDeposit", "Direct Deposit");
	
	private int id;
	private String value; 
	private String description; 
	
	PayoutType(int id, String value, String desc) {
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
