/*
 * Order type constant carrying two extra serialized flags, statusModifiable and internal, beside
 * the inherited write-once name and description.
 */
package com.ixdedor.common.core.data.constants.impl;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.data.support.ItemType;

public class OrderType extends AbstractConstantItem 
{
    public static final ItemType<OrderType> ITEM_TYPE = new ItemType<OrderType>(OrderType.class);

    @JsonProperty("statusModifiable") private boolean statusModifiable;
    @JsonProperty("internal") private boolean internal;


    /**
     * Unlike the name and description, both flags can be changed freely after creation.
     */
    public boolean isInternal() { return internal; }
    public void setInternal(boolean internal) { this.internal = internal; }

    public boolean isStatusModifiable() { return statusModifiable; }
    public void setStatusModifiable(boolean statusModifiable) { this.statusModifiable = statusModifiable; }



    @Override
    public ItemType<OrderType> getItemType() {
        return ITEM_TYPE;
    }
}
