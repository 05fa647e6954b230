/*
 * Abstract base for option groups attached at catalog level, letting Jackson resolve the "type"
 * property to either the image-level or the order-level group.
 */
package com.ixdedor.common.core.data.lab.option;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.ixdedor.common.core.IHandleItem;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
@JsonSubTypes( {
	@JsonSubTypes.Type(ImageLevelOptionGroup.class),
	@JsonSubTypes.Type(OrderLevelOptionGroup.class)
})
public abstract class CatalogLevelOptionGroup<T extends IHandleItem> extends OptionGroup<T>
{
}
