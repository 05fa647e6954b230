/*
 * Attribute set whose JSON type name is "Image", whose attributes come from ImageLevelLabAttribute
 * constants, and whose getType returns the matching IMAGE_LEVEL_ATTRIBUTE_SET string.
 */
package com.ixdedor.common.core.data.lab.option;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.data.constants.impl.AbstractLabAttribute;
import com.ixdedor.common.core.data.constants.impl.ImageLevelLabAttribute;

@JsonTypeName("Image")
public class ImageLevelAttributeSet extends OptionAttributeSet
{
	@Override
	public Class<? extends AbstractLabAttribute> getConstantAttributeClass()
	{
		return ImageLevelLabAttribute.class;
	}

	@Override
	public String getType()
	{
		return IMAGE_LEVEL_ATTRIBUTE_SET;
	}
}
