/*
 * A token record with an integer identity, holding the token string, a description and an active
 * flag. It reports its own ItemType, and it exposes its fields only through getters.
 */
package com.ixdedor.common.core.data;

import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.data.support.ItemType;

import java.io.Serializable;

public class APIToken extends AbstractIntegerIdentityItem implements Serializable {
	private static final long	serialVersionUID	= -6375639337882531275L;
	/**
	 * This single shared ItemType instance is what getItemType returns for every APIToken.
	 */
	public static final ItemType<APIToken> ITEM_TYPE = new ItemType<>(APIToken.class);

	private String token;
	private String description;
	private boolean active;

	@Override
	public ItemType<? extends IItem> getItemType() {
		return ITEM_TYPE;
	}

	public String getToken() {
		return this.token;
	}

	public boolean isActive() {
		return this.active;
	}

	public String getDescription() {
		return this.description;
	}

}
