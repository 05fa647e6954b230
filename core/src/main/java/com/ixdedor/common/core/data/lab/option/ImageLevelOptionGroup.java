/*
 * Catalog-level option group whose parent item is an ImageOptionCategory; it is serialized with
 * type name "image" and reports OptionGroupType.IMAGE.
 */
package com.ixdedor.common.core.data.lab.option;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.data.lab.ImageOptionCategory;
import com.ixdedor.common.core.data.lab.support.OptionGroupType;
import com.ixdedor.common.core.data.support.ItemType;

/**
 * The lower-case "image" is the option-group type id, while the attribute set uses a capitalised
 * "Image", so the two must not be swapped.
 */
@JsonTypeName("image")
public class ImageLevelOptionGroup extends CatalogLevelOptionGroup<ImageOptionCategory>
{
	public static final ItemType<ImageLevelOptionGroup> ITEM_TYPE = new ItemType<ImageLevelOptionGroup>(
			ImageLevelOptionGroup.class, OptionGroup.class);

	@Override
	public ItemType<? extends IItem> getItemType()
	{
		return ITEM_TYPE;
	}

  @Override
  public OptionGroupType getType()
  {
  	return OptionGroupType.IMAGE;
  }
}
