/*
 * Lists the accepted card brands, each with an id, a value string (which toString returns), a
 * description, a number pattern and the expected security code length. isValid checks a card
 * number and a code against one brand's rules.
 */
package com.ixdedor.common.core.data.support;

import java.util.regex.Pattern;

public enum CreditCardType implements IDescriptiveEnum {

	VISA(1, "visa", "Visa", "^4[0-9]{12}(?:[0-9]{3})?$", 3),
	MASTERCARD(2, "mastercard", "MasterCard", "^5[1-5][0-9]{14}$", 3),
	DISCOVER(3, "discover", "DiscoverCard", "^6(?:011|5[0-9]{2})[0-9]{12}$", 3),
	AMEX(4, "amex", "American Express","^3[47][0-9]{13}$", 4)
	;
	
	private int id;
	private String value;
	private String description;
	private String validationRegEx;
	private int cvvLength;
	
	private CreditCardType(int id, String value, String desc, String regex, int cvvLength){
		this.id = id;
		this.value = value;
		this.description = desc;
		this.validationRegEx = regex;
		this.cvvLength = cvvLength;
	}

	public int getID() {
		return id;
	}
	
	public String getValue() {
		return value;
	}
	
	public String getDescription(){
		return description;
	}
	
	public String toString(){
		return getValue();
	}
	
	/**
	 * Returns false if either argument is null. Pattern.matches must match the whole number, so
	 * spaces or dashes fail. The code is checked by character count: AMEX needs 15 digits starting
	 * with 34 or 37 and a 4-character code, so a 3-character code fails.
	 */
	public boolean isValid(String ccNumber, String cvv){
		if(ccNumber == null) return false;
		if(cvv == null) return false;
		if(!Pattern.matches(validationRegEx, String.valueOf(ccNumber))){
			return false;
		} else if(cvv.length() != cvvLength){
			return false;
		}
		return true;
	}
	
}
