/*
 * Base class for constant items, holding a name and description that Jackson serializes and that
 * can each be set only once. Subclasses supply their own item type by overriding getItemType,
 * which returns null here.
 */
package com.ixdedor.common.core.data.constants.impl;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.data.AbstractIntegerIdentityHandleItem;
import com.ixdedor.common.core.data.constants.IConstantItem;
import com.ixdedor.common.core.data.support.ItemType;

public abstract class AbstractConstantItem extends AbstractIntegerIdentityHandleItem implements IConstantItem
{
    @JsonProperty("name") protected String name;
    @JsonProperty("description") protected String description;

    @Override
    public String getName()
    {
        return name;
    }
    @Override
    public String getDescription()
    {
        return description;
    }

    @Override
    public void setName( String name )
    {
        // Write-once guard: once a non-null name is stored, any further call throws
        // IllegalArgumentException. Passing null leaves the field open, so a later call still
        // succeeds. The description setter below follows the same rule.
        if( this.name == null )
            this.name = name;
        else
            throw new IllegalArgumentException( "Cannot modify a constant");
    }

    @Override
    public void setDescription( String description )
    {
        if( this.description == null )
            this.description = description;
        else
            throw new IllegalArgumentException( "Cannot modify a constant");
    }

    @Override
    public ItemType<? extends IItem> getItemType()
    {
        return null;
    }
}
