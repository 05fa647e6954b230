/*
 * A service reference whose item type is one shared ItemType built from LabServiceReference.class
 * but typed with the AbstractServiceReference base class.
 */
package com.ixdedor.common.core.data;

import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.data.support.ItemType;

public class LabServiceReference extends AbstractServiceReference {
    public static final ItemType<AbstractServiceReference> ITEM_TYPE = new ItemType<>(LabServiceReference.class);

    private static final long serialVersionUID = -3986863305386834218L;

    @Override
    public ItemType<? extends IItem> getItemType() {
        return ITEM_TYPE;
    }
}
