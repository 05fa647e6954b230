/*
 * Common contract for enums that expose a stored value string, a numeric id and a display
 * description.
 */
package com.ixdedor.common.core.data.support;

public interface IDescriptiveEnum {

	public String getValue();
	public int getID();
	public String getDescription();
}
