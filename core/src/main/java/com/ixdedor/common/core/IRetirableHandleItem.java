/*
 * A handle item that can be marked retired with a date and can point to its replacement through a
 * handle.
 */
package com.ixdedor.common.core;

import java.util.Date;

public interface IRetirableHandleItem extends IHandleItem {

    public IItemHandle getReplacementHandle();

    public void setReplacementHandle(IItemHandle replacement);

    public Date getRetiredOn();

    public void setRetiredOn(Date retiredOn);
}
