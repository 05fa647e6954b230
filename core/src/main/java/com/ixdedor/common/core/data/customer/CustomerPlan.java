package com.ixdedor.common.core.data.customer;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ixdedor.common.core.data.Plan;
import com.ixdedor.common.core.io.DateOnlyDeserializer;
import com.ixdedor.common.core.io.DateOnlySerializer;
import com.ixdedor.common.core.utils.TimeIgnoringComparator;

import java.util.Date;

/**
 * A CustomerPlan is implementation of a Plan that contains Customer-specific settings, i.e. {@link #getExpirationDate()}
 *
 */
public class CustomerPlan extends Plan {

	@JsonProperty("expirationDate")
	@JsonSerialize(using = DateOnlySerializer.class)
	@JsonDeserialize(using = DateOnlyDeserializer.class)
	private Date expirationDate;
	
	/**
	 * Default constructor, leaves the expiration date unset
	 */
	public CustomerPlan() {
		
	}
	
	/**
	 * Copies the ID, name and four rate and fee values from the given plan. The expiration date
	 * stays null, so the copy is inactive until one is set.
	 */
	public CustomerPlan(Plan plan) {
		setID(plan.getID());
		setName(plan.getName());
		setProcessingRate(plan.getProcessingRate());
		setTransactionFee(plan.getTransactionFee());
		setCommissionRate(plan.getCommissionRate());
		setPreorderRate(plan.getPreorderRate());
	}
	
	public Date getExpirationDate() {
		return expirationDate;
	}
	
	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}
	
	/**
	 * Kept out of JSON because the result depends on the current date. A null expiration means
	 * inactive, not unlimited.
	 */
	@JsonIgnore
	public boolean isActive() {
		if( expirationDate == null ) {
			return false;
		}
		// active through the whole expiration day, time of day is ignored
		TimeIgnoringComparator dc = new TimeIgnoringComparator();
		// For example, with expiry on the 10th this is true at any hour of the 10th and false from
		// the 11th.
		if( dc.compare(new Date(), getExpirationDate()) <= 0 ) {
			return true;
		}
		else {
			return false;
		}
	}
}
