/*
 * Abstract holder of lab attributes attached to an option, with five concrete kinds chosen by a
 * "type" property. Auto-detection of fields and accessors is switched off, so only members with
 * @JsonProperty are read or written. Unknown JSON properties are skipped instead of causing a
 * failure. Each subclass names the constant class its attributes come from and returns its own
 * type string.
 */
package com.ixdedor.common.core.data.lab.option;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonView;
import com.ixdedor.common.core.data.constants.IConstantItem;
import com.ixdedor.common.core.data.constants.impl.AbstractLabAttribute;
import com.ixdedor.common.core.data.lab.Attribute;
import com.ixdedor.common.core.io.IQViews;

import java.util.ArrayList;
import java.util.List;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
@JsonSubTypes ({
	@JsonSubTypes.Type(ProductAttributeSet.class),
	@JsonSubTypes.Type(NodeAttributeSet.class),
	@JsonSubTypes.Type(OrderLevelAttributeSet.class),
	@JsonSubTypes.Type (ImageLevelAttributeSet.class),
	@JsonSubTypes.Type(ShipmentAttributeSet.class)

})
@JsonAutoDetect(
		getterVisibility = JsonAutoDetect.Visibility.NONE,
		setterVisibility = JsonAutoDetect.Visibility.NONE,
		isGetterVisibility = JsonAutoDetect.Visibility.NONE,
		fieldVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class OptionAttributeSet
{
	// For the subclasses shown, these strings equal their @JsonTypeName; for example,
	// ImageLevelAttributeSet's "Image" equals IMAGE_LEVEL_ATTRIBUTE_SET, so getType matches the
	// written "type".
	public final static String PRODUCT_ATTRIBUTE_SET = "Product";
	public final static String NODE_ATTRIBUTE_SET = "Node";
	public final static String ORDER_LEVEL_ATTRIBUTE_SET = "Order";
	public final static String IMAGE_LEVEL_ATTRIBUTE_SET = "Image";
	public final static String SHIPPMENT_ATTRIBUTE_SET = "Shipment";

	@JsonProperty("attributes")
	@JsonView(value={IQViews.Full.class, Option.class})
	private List<Attribute> attributes = new ArrayList<Attribute>();

	// Back-reference to the owning option. It is excluded from JSON and only set through
	// setParentOption.
	@JsonIgnore
  private Option option;

	/**
	 * @return the parentOption
	 */
	public Option getParentOption()
	{
		return option;
	}

	/**
	 * @param parentOption the parentOption to set
	 */
	public void setParentOption(Option parentOption)
	{
		this.option = parentOption;
	}


	/**
	 * @return the attributes
	 */
	public List<Attribute> getAttributes()
	{
		return attributes;
	}

	/**
	 * @param attributes the attributes to set
	 */
	public void setAttributes(List<Attribute> attributes)
	{
		// Stores the given list reference itself, so later changes to the caller's list show
		// through this set.
		this.attributes = attributes;
	}

	// Performs the same lookup as Product.getAttribute: it returns the first attribute whose name
	// equals the constant's name and whose constant is the identical instance, or null if none
	// matches.
	public Attribute getAttribute(IConstantItem attributeName)
	{
		for (Attribute attribute : attributes)
		{
			if (attribute.getAttributeName().equals(attributeName.getName()) &&
					  attribute.getAttribute() == attributeName)
			{
				return attribute;
			}
		}

		return null;
	}

	public abstract Class<? extends AbstractLabAttribute> getConstantAttributeClass();

	public abstract String getType();


}
