/*
 * A single-segment item address made of an ItemType and an identifier string, rendered as
 * "typeURI/identifier" or as the identifier alone. Lookups by type URI check the handle's own type
 * first. If that fails, they re-parse the full location through Utils and delegate to the result,
 * which lets a handle built from a qualified string answer for outer segments.
 */
package com.ixdedor.common.core.data;

import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.support.ItemRegistry;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.data.support.StatusException;
import com.ixdedor.common.core.utils.Utils;

import java.io.Serializable;

public class ItemHandle implements IItemHandle, Serializable {
	
	private static final long serialVersionUID = -3987565654580011297L;
	
	private String identifier;
	private ItemType<? extends IItem> type;
	/**
	 * Both flags default to true. The (type, identifier) constructor leaves includeType true, so
	 * its location includes the type URI whenever the type is non-null.
	 */
	private boolean includeType = true;
	private boolean internalServer = true;

	public ItemHandle(String location) {
		this(location, true);
	}

	/**
	 * With includeType set, the location is split once on the first separator. For example,
	 * "t/a/b" looks up type "t" in the ItemRegistry and keeps "a/b" as the identifier. The
	 * location must contain a separator, because split[1] is read unconditionally. Without
	 * includeType, the whole string becomes the identifier and the type stays null.
	 */
	public ItemHandle(String location, boolean includeType) {
		this.includeType = includeType;
		if (includeType) {
			String[] split = location.split(PATH_SEPERATOR, 2);
			type = ItemRegistry.INSTANCE.getItemType(split[0]);
			identifier = split[1];
		} else {
			identifier = location;
		}
	}

	public ItemHandle(ItemType<? extends IItem> type, String identifier) {
		this.type = type;
		this.identifier = identifier;
	}

	@Override
	public ItemType<? extends IItem> getItemType() {
		return type;
	}

	@Override
	public String getLocation() {
		// A handle with type URI "t" and identifier "7" gives "t/7". If includeType is false or
		// the type is null, only "7" is returned.
		if (includeType && (type != null)) {
			return new StringBuilder(String.valueOf(type.getItemTypeURI())).append(PATH_SEPERATOR).append(identifier).toString();
		} else {
			return identifier;
		}
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public String toString() {
		return getLocation();
	}

	@Override
	public IItemHandle append(IItemHandle handle) {
		// The chain is built with a null first argument, followed by this handle and then the
		// appended one. Both handles are left unchanged.
		return new ItemHandleChain(null, this, handle);
	}

	@Override
	public boolean equals(Object obj) {
		// Two handles are equal when their locations match, or when they share the same ItemType
		// instance (compared with ==) and equal identifiers. hashCode uses only the location.
		if (obj == this) {
			return true;
		}
		if (obj instanceof ItemHandle) {
			ItemHandle handle = (ItemHandle) obj;
			if (handle.getLocation().equals(getLocation())) {
				return true;
			}
			if ((handle.getItemType() == getItemType()) && handle.getIdentifier().equals(getIdentifier())) {
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return getLocation().hashCode();
	}

	@Override
	public boolean containsURI(String uri) {
		// Only this handle's own type is compared, with no re-parsing, unlike the identifier and
		// handle lookups below.
		if ((getItemType() != null) && (getItemType().getItemTypeURI().equals(uri))) {
			return true;
		}
		return false;
	}

	@Override
	public String getIdentifierForURI(String uri) {
		// If this handle's type matches, its own identifier is the answer. Otherwise the full
		// location is re-parsed. A re-parse that returns the same location counts as unqualified
		// and gives null, which stops the delegation from recursing forever.
		if ((getItemType() != null) && (getItemType().getItemTypeURI().equals(uri))) {
			return getIdentifier();
		}

		try {
			IItemHandle handle = Utils.getItemHandleFromFullLocation(getLocation());
			if (handle.getLocation().equals(getLocation())) {
				// doesn't seem qualified
				return null;
			}
			return handle.getIdentifierForURI(uri);
		} catch (StatusException e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public boolean isComplex() {
		// A single handle always reports false here.
		return false;
	}

	@Override
	public void setInternalServer(boolean internalServer) {
		this.internalServer = internalServer;
	}

	@Override
	public boolean isInternalServer() {
		return internalServer;
	}

	@Override
	public IItemHandle getHandleUpTo(String uri) {
		// This follows the same lookup as getIdentifierForURI, but it returns the handle itself,
		// or the handle found by delegation, instead of an identifier string.
		if ((getItemType() != null) && (getItemType().getItemTypeURI().equals(uri))) {
			return this;
		}

		try {
			IItemHandle handle = Utils.getItemHandleFromFullLocation(getLocation());
			if (handle.getLocation().equals(getLocation())) {
				// doesn't seem qualified
				return null;
			}
			return handle.getHandleUpTo(uri);
		} catch (StatusException e) {
			e.printStackTrace();
		}

		return null;
	}

}
