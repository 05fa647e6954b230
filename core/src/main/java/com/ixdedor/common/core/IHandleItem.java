/*
 * An item that can supply an IItemHandle that addresses it.
 */
package com.ixdedor.common.core;

public interface IHandleItem extends IItem {

	IItemHandle getItemHandle();
}
