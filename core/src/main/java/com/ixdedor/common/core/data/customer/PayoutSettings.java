/*
 * Plain bean for how a customer is paid: payout type, check payee, batch minimum and batch
 * frequency, each mapped to JSON under its field name.
 */
package com.ixdedor.common.core.data.customer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.data.support.PayoutType;

/**
 * Payout settings applied to each customer
 *
 */
public class PayoutSettings {
	
	@JsonProperty("payoutType")
	private PayoutType payoutType;

	@JsonProperty("checksPayableTo")
	private String checksPayableTo;
	
	/**
	 * Primitive, so a missing JSON value leaves it at 0 rather than null.
	 */
	@JsonProperty("batchMinimum")
	private float batchMinimum;
	
	/**
	 * Also primitive and 0 when unset; the code applies no range check.
	 */
	@JsonProperty("batchFrequency")
	private int batchFrequency;

	public PayoutType getPayoutType() {
		return payoutType;
	}

	public void setPayoutType(PayoutType payoutType) {
		this.payoutType = payoutType;
	}
	
	public String getChecksPayableTo() {
		return checksPayableTo;
	}
	
	public void setChecksPayableTo(String checksPayableTo) {
		this.checksPayableTo = checksPayableTo;
	}

	public float getBatchMinimum() {
		return batchMinimum;
	}

	public void setBatchMinimum(float batchMinimum) {
		this.batchMinimum = batchMinimum;
	}

	public int getBatchFrequency() {
		return batchFrequency;
	}

	public void setBatchFrequency(int batchFrequency) {
		this.batchFrequency = batchFrequency;
	}
	
}
