/*
 * A simple holder for a customer ID and a studio name, mapped to the JSON names "custID" and
 * "studioName".
 */
package com.ixdedor.common.core.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CustomerReference {
	@JsonProperty("custID")
	private String customerID;
	
	@JsonProperty("studioName")
	private String studioName;
	
	//POJO Constructor
	public CustomerReference() {}
	
	/**
	 * This constructor sets both fields at once. The no-argument constructor leaves them null for
	 * field-by-field population.
	 */
	public CustomerReference(String customerID, String studioName) {
		super();
		this.customerID = customerID;
		this.studioName = studioName;
	}

	public String getCustomerID() {
	
		return this.customerID;
	}
	
	public void setCustomerID(String customerID) {
	
		this.customerID = customerID;
	}
	
	public String getStudioName() {
	
		return this.studioName;
	}
	
	public void setStudioName(String studioName) {
	
		this.studioName = studioName;
	}
	
	
	
}
