/*
 * The contract for an address of an item, made of a type and an identifier. Handles can be joined
 * with append, queried for the identifier at a given type URI, or cut back to that type. The
 * location string uses PATH_SEPERATOR between its parts.
 */
package com.ixdedor.common.core;

import com.ixdedor.common.core.data.support.ItemType;

public interface IItemHandle {
	
	public final static String PATH_SEPERATOR = "/";
	
	public ItemType<? extends IItem> getItemType();
	public String getLocation();
	public String getIdentifier();
	public IItemHandle append(IItemHandle handle);
	public boolean containsURI(String uri);
	public String getIdentifierForURI(String uri);
	public boolean isComplex();
	public void setInternalServer(boolean internalServer);
	public boolean isInternalServer();
	public IItemHandle getHandleUpTo(String uri);
}
