/*
 * Concrete subclass adding no members, so it carries only what AbstractCustomer defines.
 */
package com.ixdedor.common.core.data.customer;

public class BasicCustomer extends AbstractCustomer {
	
	
	
}
