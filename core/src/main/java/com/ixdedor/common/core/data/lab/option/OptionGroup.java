/*
 * Abstract, retirable group of options offered by a parent item of type T, with a name,
 * requiredness, multi-select flag, default option and a free-form property map. Jackson picks one
 * of four concrete groups from the "type" property. The default option is written only as a handle
 * reference. The group's handle is chained under its parent item's handle, or, when there is no
 * parent item, under an explicit parent handle.
 */
package com.ixdedor.common.core.data.lab.option;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.ixdedor.common.core.IHandleItem;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.AbstractRetirableHandleItem;
import com.ixdedor.common.core.data.ItemHandleChain;
import com.ixdedor.common.core.data.lab.support.OptionGroupType;
import com.ixdedor.common.core.data.support.DataFieldRequiredness;
import com.ixdedor.common.core.data.support.DataFieldType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
@JsonSubTypes({
	@JsonSubTypes.Type(ImageLevelOptionGroup.class),
	@JsonSubTypes.Type(OrderLevelOptionGroup.class),
	@JsonSubTypes.Type(ProductOptionGroup.class),
	@JsonSubTypes.Type(ShipmentOptionGroup.class)})
public abstract class OptionGroup<T extends IHandleItem> extends AbstractRetirableHandleItem
{
	@JsonProperty("name")
	private String name;

	@JsonProperty("requiredness")
	private DataFieldRequiredness requiredness;

	@JsonProperty("isMultiSelect")
	private boolean isMultiSelect;

	// Only this option's handle is serialized, through getDefaultOptionHandle under the name
	// defaultOptionRef.
	@JsonIgnore
	private Option defaultOption;

	@JsonProperty("options")
	private List<Option> options = new ArrayList<Option>();

	@JsonProperty("dataFieldType")
	private DataFieldType dataFieldType;

	// Extra key/value pairs kept out of JSON. The getter returns the live map for callers to fill.
	@JsonIgnore
	private HashMap<String, String> properties = new HashMap<>();


	// Requiredness starts as OPTIONAL, so a group built without setting it, or JSON that omits it,
	// is optional rather than null.
	public OptionGroup()
	{
		super();
		requiredness = DataFieldRequiredness.OPTIONAL;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public DataFieldRequiredness getRequiredness()
	{
		return requiredness;
	}

	public void setRequiredness(DataFieldRequiredness requiredness)
	{
		this.requiredness = requiredness;
	}

	public boolean isMultiSelect()
	{
		return isMultiSelect;
	}

	public void setMultiSelect(boolean isMultiSelect)
	{
		this.isMultiSelect = isMultiSelect;
	}

	public Option getDefaultOption()
	{
		return defaultOption;
	}

	public void setDefaultOption(Option defaultOption)
	{
		this.defaultOption = defaultOption;
	}

	// Returns null when no default is set. Otherwise it returns the default option's handle, which
	// includes this group only if that option's parent group was set.
	@JsonProperty("defaultOptionRef")
	public IItemHandle getDefaultOptionHandle()
	{
		if(defaultOption != null)
		{
			return defaultOption.getItemHandle();
		}
		else
		{
			return null;
		}
	}

	public List<Option> getOptions()
	{
		return options;
	}

	public DataFieldType getDataFieldType()
	{
		return dataFieldType;
	}

	/**
	 * Sets the data field type.
	 *
	 * @param dataFieldType the dataFieldType to set
	 */
	public void setDataFieldType(DataFieldType dataFieldType)
	{
		this.dataFieldType = dataFieldType;
	}

	/**
	 * Replaces any options with the new list.  Use with caution.
	 *
	 * @param options the options to set
	 */
	public void setOptions(List<Option> options)
	{
		// The given list becomes the backing list as is, and the options' parent group is not
		// updated here.
		this.options = options;
	}


  public HashMap<String, String> getProperties()
	{
		return properties;
	}

	// Owner item whose handle, when set, prefixes this group's handle in createHandle.
	private T parentItem;

	public void setParentItem(T parentItem)
	{
		// the handle depends on the parent, so it is rebuilt on next access
		handle = null;
		this.parentItem = parentItem;
	}

	public T getParentItem()
	{
		return parentItem;
	}



	// The parent item takes precedence over getParentHandle(): when both are set, only the parent
	// item's handle is chained in, and when neither is set, the base handle is returned alone.
	@Override
	protected IItemHandle createHandle()
	{
		IItemHandle itemHandle =  super.createHandle();

		if(parentItem != null)
		{
			IItemHandle parentHandle = parentItem.getItemHandle();
			return new ItemHandleChain(null, parentHandle, itemHandle);
		}
		else if(getParentHandle() != null)
		{
			return new ItemHandleChain(null, getParentHandle(), itemHandle);
		}
		else
		{
			return itemHandle;
		}
	}

	// Pushes this group's settings onto the argument, but only when both have exactly the same
	// class. The name is copied only if it is non-null. Requiredness and multi-select are always
	// copied, so a null requiredness here overwrites the target's. Options, default option, data
	// field type and properties are not copied, and the argument is returned.
	@Override
	@SuppressWarnings("unchecked")
	public <ITEM_TYPE extends IItem> ITEM_TYPE merge(ITEM_TYPE item)
	{
		if (item.getClass() == this.getClass())
		{
			OptionGroup<T> optionGroup = (OptionGroup<T>) item;

			if (name != null)
			{
				optionGroup.setName(name);
			}

			optionGroup.setRequiredness(requiredness);

			optionGroup.setMultiSelect(isMultiSelect);
		}

		return item;
	}

	public abstract OptionGroupType getType();
}
