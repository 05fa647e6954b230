/*
 * A retirable handle item that stores a retirement date and a replacement item ID. It turns the ID
 * into and out of a handle chain for JSON under "replacedBy", reusing the location of its own
 * handle.
 */
package com.ixdedor.common.core.data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.IRetirableHandleItem;
import com.ixdedor.common.core.data.support.StatusException;
import com.ixdedor.common.core.utils.Utils;

import java.util.Date;

public abstract class AbstractRetirableHandleItem extends AbstractIntegerIdentityHandleItem
		implements IRetirableHandleItem {

	/**
	 * The retirement date is left out of JSON when null, so items that are not retired carry no
	 * "retiredOn".
	 */
	@JsonProperty("retiredOn")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private Date retiredOn;

	/**
	 * This field has no JSON annotation and, given AbstractItem's auto-detect settings, is never
	 * written directly. It is exposed only as the "replacedBy" handle.
	 */
	private Integer replacementID;


	@Override
	@JsonProperty("replacedBy")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public IItemHandle getReplacementHandle() {
		// The handle's location is parsed into a chain whose last handle must be of this item's
		// type. That last handle is then swapped for one carrying the replacement ID. For example,
		// a chain ending in this type with identifier 12 and replacementID 40 comes back as the
		// same chain ending with identifier 40. An empty chain, a mismatched chain or a parse
		// failure gives null.
		if (replacementID != null) {
			IItemHandle handle = getItemHandle();
			try {
				IItemHandle[] chain = ItemHandleChain.valueOf(handle.getLocation());
				if ((chain == null) || (chain.length == 0)
						|| !chain[chain.length - 1].getItemType().getItemTypeURI().equals(getItemType().getItemTypeURI())) {
					return null;
				}
				chain[chain.length - 1] = new ItemHandle(getItemType(), String.valueOf(replacementID));
				return new ItemHandleChain(null, chain);
			} catch (StatusException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	@JsonProperty("replacedBy")
	@SuppressWarnings("boxing")
	public void setReplacementHandle(IItemHandle handle) {
		// A null handle clears the replacement. Otherwise only a handle whose chain ends in this
		// item's type is used, and its last identifier is converted to an integer.
		if (handle != null) {
			try {
				IItemHandle[] chain = ItemHandleChain.valueOf(handle.getLocation());
				if ((chain != null) && (chain.length != 0)
						&& chain[chain.length - 1].getItemType().getItemTypeURI().equals(getItemType().getItemTypeURI())) {
					String identifier = chain[chain.length - 1].getIdentifier();
					if (identifier == null) {
						return;
					}
					Integer i = Utils.convertToInteger(identifier);
					// A converted value of 0 is ignored and leaves any earlier replacementID in
					// place. A handle of a different type or with a null identifier also leaves it
					// unchanged.
					if (i != 0) {
						this.replacementID = i;
					}
				}
			} catch (StatusException e) {
				e.printStackTrace();
				return;
			}
		} else {
			replacementID = null;
		}
	}

	@Override
	public Date getRetiredOn() {
		return this.retiredOn;
	}

	@Override
	public void setRetiredOn(Date retiredOn) {
		this.retiredOn = retiredOn;
	}

}
