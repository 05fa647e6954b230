/*
 * Lists the two order report reference formats, each with a numeric id, a stored value string, and
 * a display description that shows an example of that format.
 */
package com.ixdedor.common.core.data.order.support;

import com.ixdedor.common.core.data.support.IDescriptiveEnum;

public enum OrderReportRefFormat implements IDescriptiveEnum {

	CONCISE(0,"concise","Concise Format (eg. A-3;B-2;)"),
	EXPANDED(1,"expanded","Expanded Format (eg. AAABB)")
	;
	
	private int id;
	private String value;
	private String description;
	
	private OrderReportRefFormat(int id, String value, String desc){
		this.id = id;
		this.value = value;
		this.description = desc;
	}

	public String getValue() {
		return value;
	}

	public int getID() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	
}
