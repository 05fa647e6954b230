/*
 * Gives an item a numeric id, read and written as JSON "id", and uses its decimal text as the
 * unique identifier, so id 42 yields "42".
 */
package com.ixdedor.common.core.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class AbstractIntegerIdentityItem extends AbstractItem {

	@JsonProperty("id")
	protected int id;

	public int getID() {
		return id;
	}

	public void setID(int id) {
		this.id = id;
	}

	@Override
	public String getUniqueIdentifier() {
		return String.valueOf(id);
	}
}
