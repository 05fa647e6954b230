/*
 * Contract for named, described constant items that the registry stores by class and identifier.
 */
package com.ixdedor.common.core.data.constants;

import com.ixdedor.common.core.IHandleItem;

public interface IConstantItem extends IHandleItem
{
    public String getName();
    public String getDescription();

    public void setName( String name );
    public void setDescription( String description );

}
