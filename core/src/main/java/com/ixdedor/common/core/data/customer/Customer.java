/*
 * Customer account record extending AbstractCustomer with contact, terms, branding, gallery, lab,
 * plan and payout settings, each exposed by plain getters and setters. Jackson sees only the
 * fields marked @JsonProperty, so the password and the derived accepted-agreement flag never
 * appear in JSON.
 */
package com.ixdedor.common.core.data.customer;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.Lab;
import com.ixdedor.common.core.io.DateOnlyDeserializer;
import com.ixdedor.common.core.io.DateOnlySerializer;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(creatorVisibility=JsonAutoDetect.Visibility.NONE, fieldVisibility=JsonAutoDetect.Visibility.NONE, 
				getterVisibility=JsonAutoDetect.Visibility.NONE, isGetterVisibility=JsonAutoDetect.Visibility.NONE,
				setterVisibility=JsonAutoDetect.Visibility.NONE)
public class Customer extends AbstractCustomer {
	
	@JsonProperty("orderEmail")
	private String orderEmail;
	
	/**
	 * Excluded from JSON in both directions, so it is set and read only through the accessors.
	 */
	@JsonIgnore
	private String password;
	
	/**
	 * Its presence alone drives getAcceptedCCAgreement; the date value itself is never checked.
	 */
	@JsonProperty("termsAcceptanceDate")
	private Date termsAcceptanceDate;
	
	@JsonProperty("logo")
	private String logo;
	
	/**
	 * Primitive flags stay false when absent from JSON.
	 */
	@JsonProperty("promptForKeyword")
	private boolean promptForKeyword;

	@JsonProperty("showContactInfo")
	private boolean showContactInfo;
	
	/**
	 * Stored under the JSON name "galleryConfig", not the field name.
	 */
	@JsonProperty("galleryConfig")
	private IItemHandle galleryConfigHandle;
	
	@JsonProperty("lab")
	private Lab lab;	
	
	/**
	 * Read and written through DateOnlySerializer and DateOnlyDeserializer rather than the default
	 * date handling, and null until set.
	 */
	@JsonProperty("signupDate")
	@JsonSerialize(using=DateOnlySerializer.class)
	@JsonDeserialize(using=DateOnlyDeserializer.class)
	private Date signupDate = null;	
	
	@JsonProperty("customerData")
	private CustomerData customerData;
	
	/**
	 * Package-private unlike its siblings, yet still mapped because of its annotation.
	 */
	@JsonProperty("payoutSettings")
	PayoutSettings payoutSettings;
	
	@JsonProperty("plan")
	private CustomerPlan plan;
		
    public String getOrderEmail() {
		return orderEmail;
	}

	public void setOrderEmail(String orderEmail) {
		this.orderEmail = orderEmail;
	}
	
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Derived, not stored: true exactly when a terms acceptance date is set, so setting the date
	 * to null also clears the acceptance.
	 */
	public boolean getAcceptedCCAgreement() {
		if( termsAcceptanceDate == null ) {
			return false;
		}
		else {
			return true;
		}
	}

	public Date getTermsAcceptanceDate() {
		return termsAcceptanceDate;
	}
	
	public void setTermsAcceptanceDate(Date termsAcceptanceDate) {
		this.termsAcceptanceDate = termsAcceptanceDate;
	}

	public boolean getPromptForKeyword() {
		return promptForKeyword;
	}

	public void setPromptForKeyword(boolean promptForKeyword) {
		this.promptForKeyword = promptForKeyword;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public boolean getShowContactInfo() {
		return showContactInfo;
	}

	public void setShowContactInfo(boolean showContactInfo) {
		this.showContactInfo = showContactInfo;
	}

	public IItemHandle getGalleryConfigHandle() {
		return galleryConfigHandle;
	}

	public void setGalleryConfigHandle(IItemHandle configHandle) {
		this.galleryConfigHandle = configHandle;
	}
    
	public Lab getLab() {
		return lab;
	}

	public void setLab(Lab lab) {
		this.lab = lab;
	}
	
	
	public Date getSignupDate() {
		return signupDate;
	}

	public void setSignupDate(Date signupDate) {
		this.signupDate = signupDate;
	}

	
	public void setCustomerData(CustomerData data) {
		customerData = data;
	}
	
	public CustomerData getCustomerData() {
		return customerData;
	}
	
	public CustomerPlan getPlan() {
		return plan;
	}

	public void setPlan(CustomerPlan plan) {
		this.plan = plan;
	}

	public PayoutSettings getPayoutSettings() {
		return payoutSettings;
	}
	
	public void setPayoutSettings( PayoutSettings ps ) {
		payoutSettings = ps;
	}

}
