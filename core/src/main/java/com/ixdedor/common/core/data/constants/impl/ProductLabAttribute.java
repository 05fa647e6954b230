/*
 * Product lab attribute that differs from its sibling classes only by an item type built with
 * "productattribute".
 */
package com.ixdedor.common.core.data.constants.impl;

import com.ixdedor.common.core.data.support.ItemType;

public class ProductLabAttribute extends AbstractLabAttribute {

    public static final ItemType<ProductLabAttribute> ITEM_TYPE = new ItemType<ProductLabAttribute>(
        ProductLabAttribute.class, "productattribute");


    @Override
    public ItemType<ProductLabAttribute> getItemType() {
        return ITEM_TYPE;
    }

}
