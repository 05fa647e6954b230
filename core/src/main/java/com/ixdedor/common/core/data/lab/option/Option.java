/*
 * Represents one selectable choice inside an option group, with a name, lab ID, price, value,
 * display image and attribute sets. On deserialization the "type" property chooses between this
 * class ("selection") and TextOption. The back-reference to the owning group is kept out of JSON
 * and is used to chain the option's handle under the group's handle.
 */
package com.ixdedor.common.core.data.lab.option;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonView;
import com.ixdedor.common.core.IHandleItem;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.AbstractIntegerIdentityHandleItem;
import com.ixdedor.common.core.data.ItemHandleChain;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.io.IQViews;

import java.util.ArrayList;
import java.util.List;

/**
 * Option is concrete and listed under its own type name, so JSON with type "selection" builds a
 * plain Option and the listed subtype builds a TextOption.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({ @JsonSubTypes.Type(TextOption.class) })
@JsonTypeName("selection")
public class Option extends AbstractIntegerIdentityHandleItem
{
	public Option()
	{
		super();
	}

	public static final ItemType<Option> ITEM_TYPE =
			new ItemType<>(Option.class);

	@JsonProperty("name")
	private String name;

	@JsonProperty("internalLabID")
	private String internalLabID;

	// Price is a primitive float, so an absent price reads as 0.0 rather than null.
	@JsonProperty("price")
	private float price;

	@JsonProperty("value")
	private String value;

	@JsonProperty("displayImage")
	private String displayImage;

	@JsonProperty("displayImageURL")
	private String displayImageURL;

	// Attribute sets are written in the Full view and when Option.class is the active view. The
	// getter returns this live list, so callers add sets to it directly.
	@JsonProperty("attributeSets")
	@JsonView(value={IQViews.Full.class, Option.class})
	private List<OptionAttributeSet> attributeSets = new ArrayList<OptionAttributeSet>();

	// Kept out of JSON, because the group already serializes its options and writing the group
	// here would recurse.
	@JsonIgnore
	private OptionGroup<? extends IHandleItem> parentOptionGroup;

	@JsonIgnore
	private String metadata;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public float getPrice()
	{
		return price;
	}

	public void setPrice(float price)
	{
		this.price = price;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}

	public String getInternalLabID()
	{
		return internalLabID;
	}

	public void setInternalLabID(String internalLabID)
	{
		this.internalLabID = internalLabID;
	}

	@Override
	public ItemType<Option> getItemType()
	{
		return ITEM_TYPE;
	}

	public List<OptionAttributeSet> getAttributeSets() { return attributeSets; }

	public OptionGroup<? extends IHandleItem> getParentOptionGroup()
	{
		return parentOptionGroup;
	}

	public void setParentOptionGroup(OptionGroup<? extends IHandleItem> parentOptionGroup)
	{
		// the handle depends on the parent, so it is rebuilt on next access
		handle = null;
		this.parentOptionGroup = parentOptionGroup;
	}

	// Chains the parent group's handle in front of the base handle when a group is set. The
	// group's own handle may itself be chained under its parent item, so an option handle can nest
	// several levels deep.
	@Override
	protected IItemHandle createHandle()
	{
		IItemHandle itemHandle =  super.createHandle();
		if(parentOptionGroup != null)
		{
			IItemHandle parentHandle = parentOptionGroup.getItemHandle();
			return new ItemHandleChain(null, parentHandle, itemHandle);
		}
		else
		{
			return itemHandle;
		}
	}

	public String getDisplayImage()
	{
		return displayImage;
	}

	public void setDisplayImage(String displayImage)
	{
		this.displayImage = displayImage;
	}

	public String getDisplayImageURL()
	{
		return displayImageURL;
	}

	public void setDisplayImageURL(String displayImageURL)
	{
		this.displayImageURL = displayImageURL;
	}
}
