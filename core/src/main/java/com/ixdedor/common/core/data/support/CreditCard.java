/*
 * Holds payment card details for JSON mapping and formats the expiration date in several ways.
 * Getter auto-detection is off, so Jackson maps the annotated fields rather than the get methods,
 * which keeps the derived expiration strings out of the output. Each date pattern lives in a
 * ThreadLocal because SimpleDateFormat is not thread-safe, so every thread gets its own formatter.
 */
package com.ixdedor.common.core.data.support;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ixdedor.common.core.io.DateOnlyDeserializer;
import com.ixdedor.common.core.io.DateOnlySerializer;

import java.text.SimpleDateFormat;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
		getterVisibility = com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.NONE, 
		isGetterVisibility = com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.NONE) 
public class CreditCard {
	/**
	 * Formats as a two-digit month, a slash and a four-digit year; this is the only formatter
	 * exposed publicly.
	 */
	public final static ThreadLocal<SimpleDateFormat> CC_EXP_DATE_FORMAT = ThreadLocal.withInitial(() -> new SimpleDateFormat("MM/yyyy"));
	private final static ThreadLocal<SimpleDateFormat> CC_EXP_MONTH = ThreadLocal.withInitial(() -> new SimpleDateFormat("MM"));
	private final static ThreadLocal<SimpleDateFormat> CC_EXP_YEAR_2 = ThreadLocal.withInitial(() -> new SimpleDateFormat("yy"));
	private final static ThreadLocal<SimpleDateFormat> CC_EXP_YEAR_4 = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy"));

	@JsonProperty("name")
	private String name = null;
	@JsonProperty("cardNumber")
	private String cardNumber = null;
	/**
	 * Goes through the date-only serializer and deserializer, so only the calendar date is carried
	 * in JSON.
	 */
	@JsonProperty("expirationDate")
	@JsonSerialize(using=DateOnlySerializer.class)
	@JsonDeserialize(using=DateOnlyDeserializer.class)
	private Date expirationDate = null;
	@JsonProperty("securityCode")
	private int securityCode = 0;
	@JsonProperty("type")
	private CreditCardType type = null;
	
	public CreditCard() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public int getSecurityCode() {
		return securityCode;
	}

	public void setSecurityCode(int securityCode) {
		this.securityCode = securityCode;
	}
	
	/**
	 * 
	 * This method returns the expiration date as a string, in the format: mm/yyyy.
	 * 
	 * @return String
	 */
	public String getExpirationDateAsString(){
		// Needs a non-null expiration date, since the value goes straight to
		// SimpleDateFormat.format with no null check.
		return CC_EXP_DATE_FORMAT.get().format(getExpirationDate());
	}
	
	public String getExpirationMonth(){
		return CC_EXP_MONTH.get().format(getExpirationDate());
	}
	
	public String getExpirationYear2(){
		// Gives only the last two digits of the year; getExpirationYear4 gives all four.
		return CC_EXP_YEAR_2.get().format(getExpirationDate());
	}
	
	public String getExpirationYear4(){
		return CC_EXP_YEAR_4.get().format(getExpirationDate());
	}

	public CreditCardType getType() {
		return type;
	}

	public void setType(CreditCardType type) {
		this.type = type;
	}
} // CreditCard
