package com.ixdedor.common.core.data.order;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * Contains information regarding a particular Payment Batch.
 */
@JsonAutoDetect(getterVisibility=JsonAutoDetect.Visibility.NONE, isGetterVisibility=JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown=true)
public class BatchInformation {

	/** The date of this particular batch */
	@JsonProperty("batch-date")
	private Date batchDate;

	/** The batch service fee for the batch on this particular Systems Payment Batch Date */
	@JsonProperty("batch-fee")
	private double batchFee;

	/** The batch payout for this particular Systems Payment Batch Date */
	@JsonProperty("batch-payout")
	private double payout;

	//============================
	//     Getters & Setters
	//============================
	//<editor-fold desc="Getters & Setters">

	public Date getBatchDate() {
		// The class-level JsonAutoDetect hides getters from Jackson, so JSON names come only from
		// the annotated fields; renaming these methods leaves the wire format unchanged.
		return batchDate;
	}

	/**
	 * Unknown JSON properties are ignored, so extra batch fields from a sender do not fail
	 * deserialization.
	 */
	public void setBatchDate(Date batchDate) {
		this.batchDate = batchDate;
	}

	public double getBatchFee() {
		return batchFee;
	}

	public void setBatchFee(double batchFee) {
		this.batchFee = batchFee;
	}

	public double getPayout() {
		return payout;
	}

	public void setPayout(double payout) {
		this.payout = payout;
	}

	//</editor-fold>
}
