/*
 * Lists the email body formats, pairing each id, value and description with a MIME content type
 * string. getEmailFormatFromValue maps a stored value back to a format and falls back to plain
 * text.
 */
package com.ixdedor.common.core.data.support;

public enum EmailFormat implements IDescriptiveEnum {

	TEXT(0, "text", "Plain Text", "text/plain"),
	HTML(1, "html", "HTML", "text/html"),
	;
	
	private int id;
	private String value;
	private String description;
	private String contentTypeDescription;
	
	private EmailFormat(int id, String value, String desc, String contentTypeDescription){
		this.id = id;
		this.value = value;
		this.description = desc;
		this.contentTypeDescription = contentTypeDescription;
	}

	public int getID() {
		return id;
	}

	public String getValue() {
		return value;
	}

	public String getDescription() {
		return description;
	}
	
	public String getContentTypeDescription() {
		return contentTypeDescription;
	}
	
	public String toString(){
		return getValue();
	}
	
	public static EmailFormat[] getAllFormats(){
		return new EmailFormat[]{TEXT, HTML};
	}
	
	/**
	 * Only an exact, case-sensitive match on "html" gives HTML. Null, an empty string, "HTML" or
	 * any other string all give TEXT.
	 */
	public static EmailFormat getEmailFormatFromValue(String value){
		if(value == null || "".equals(value)){
			return TEXT;
		} else if(value.equals(HTML.value)){
			return HTML;
		} else{
			return TEXT;
		}			
	}
}
