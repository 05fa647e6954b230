/*
 * Image-level lab attribute that differs from its sibling classes only by an item type built with
 * the string "imagelevelattribute".
 */
package com.ixdedor.common.core.data.constants.impl;

import com.ixdedor.common.core.data.support.ItemType;

public class ImageLevelLabAttribute extends AbstractLabAttribute {

    public static final ItemType<ImageLevelLabAttribute> ITEM_TYPE = new ItemType<ImageLevelLabAttribute>(
        ImageLevelLabAttribute.class, "imagelevelattribute");

    @Override
    public ItemType<ImageLevelLabAttribute> getItemType() {
        return ITEM_TYPE;
    }
}
