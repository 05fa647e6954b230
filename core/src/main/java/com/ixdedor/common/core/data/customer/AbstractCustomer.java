/*
 * Identifies customers by a string custID, which is both their JSON "custID" field and their
 * unique identifier, and gives every customer the one shared customer item type.
 */
package com.ixdedor.common.core.data.customer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.data.AbstractStringIdentityHandleItem;
import com.ixdedor.common.core.data.support.ItemType;

/**
 * Base of the customers, addressed as customer/&lt;custID&gt;.
 */
public abstract class AbstractCustomer extends AbstractStringIdentityHandleItem {

	/**
	 * Built with the name "customer"; CustomerTest expects a customer's handle location to read
	 * customer/<custID>.
	 */
	public static final ItemType<AbstractCustomer> ITEM_TYPE = new ItemType<AbstractCustomer>(AbstractCustomer.class, "customer");

	@JsonProperty("custID")
	private String custID;

	public String getCustID() {
		return custID;
	}

	public void setCustID(String custID) {
		this.custID = custID;
	}

	@Override
	public ItemType<? extends IItem> getItemType() {
		return ITEM_TYPE;
	}

	@Override
	public String getUniqueIdentifier() {
		return custID;
	}
}
