/*
 * Contract for a validation error: a numeric id, problem text and description.
 */
package com.ixdedor.common.core.utils;

public interface IValidationErrorEnum {
	
	public int getId();
	public String getProblem();
	public String getDescription();

}
