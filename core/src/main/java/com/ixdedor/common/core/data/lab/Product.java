/*
 * Models a sellable catalog product as a retirable handle item that Jackson serializes, with the
 * concrete kind chosen by a "type" property from four subclasses. It holds display and lab
 * identifiers, a nullable price, option groups and a list of attributes. The attributes can be
 * looked up by constant or flattened into a name-to-value map. When a parent handle is set, the
 * product's handle is wrapped together with that parent handle in an ItemHandleChain.
 */
package com.ixdedor.common.core.data.lab;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonView;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.IRetirableHandleItemWithOptionGroups;
import com.ixdedor.common.core.data.AbstractRetirableHandleItem;
import com.ixdedor.common.core.data.ItemHandleChain;
import com.ixdedor.common.core.data.Service;
import com.ixdedor.common.core.data.constants.IConstantItem;
import com.ixdedor.common.core.data.lab.option.ProductOptionGroup;
import com.ixdedor.common.core.data.lab.support.CatalogProductState;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.data.support.ItemTypeProperties;
import com.ixdedor.common.core.data.support.ProductType;
import com.ixdedor.common.core.io.IQViews;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class is abstract, so on deserialization the "type" property must name one of the four
 * listed subclasses for a Product to be built.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({ @JsonSubTypes.Type(PrintProduct.class), @JsonSubTypes.Type(CollectionProduct.class),
		       @JsonSubTypes.Type(ImageDownloadProduct.class), @JsonSubTypes.Type(NonPrintProduct.class)})
public abstract class Product extends AbstractRetirableHandleItem implements Serializable,
    IRetirableHandleItemWithOptionGroups<ProductOptionGroup>
{
	// This is the type descriptor that getItemType returns, and its annotation lists Service and
	// Catalog as the allowed parent kinds.
	@ItemTypeProperties(parentHandleScheme = { Service.class, Catalog.class })
	public static ItemType<Product> ITEM_TYPE = new ItemType<Product>(Product.class);

	@Override
	public ItemType<Product> getItemType()
	{
		return ITEM_TYPE;
	}

	private static final long serialVersionUID = 611683834462816983L;
	public Product()
	{
		super();
	}

	@JsonProperty("name")
	private String name;

	// Price is a boxed Float, so a product may have no price at all (null), unlike the primitive
	// price on an option.
	@JsonProperty("price")
	private Float price;

	@JsonProperty("internalLabID")
	private String internalLabID;

	@JsonProperty("labBillingCode")
	private String labBillingCode;

	@JsonProperty("displayImage")
	private String displayImage;

	@JsonProperty("displayImageURL")
	private String displayImageURL;

	@JsonProperty("description")
	private String description;

	// Option groups are written only in the two nested views, so other views leave them out. There
	// is no setter, so callers add groups to the live list returned by getOptionGroups.
	@JsonProperty("optionGroups")
	@JsonView(value={IQViews.ExtendedNested.class, IQViews.FullNested.class})
	private List<ProductOptionGroup> optionGroups = new ArrayList<ProductOptionGroup>();

	// Attributes are written in the two nested views and also when Product.class is the active
	// view.
	@JsonProperty("attributes")
	@JsonView(value={IQViews.ExtendedNested.class, IQViews.FullNested.class, Product.class})
	List<Attribute> attributes = new ArrayList<Attribute>();

	@JsonProperty("internalState")
	CatalogProductState internalState;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Float getPrice()
	{
		return price;
	}

	public void setPrice(Float price)
	{
		this.price = price;
	}

	@Override
	public List<ProductOptionGroup> getOptionGroups()
	{
		return optionGroups;
	}

	public String getInternalLabID()
	{
		return internalLabID;
	}

	public void setInternalLabID(String internalLabID)
	{
		this.internalLabID = internalLabID;
	}

	public String getLabBillingCode()
	{
		return labBillingCode;
	}

	public void setLabBillingCode(String labBillingCode)
	{
		this.labBillingCode = labBillingCode;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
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

	// Returns the backing list itself, so additions made through it change this product.
	public List<Attribute> getAttributes()
	{
		return attributes;
	}

	public abstract ProductType getProductType();

	public CatalogProductState getInternalState()
	{
		return internalState;
	}

	public void setInternalState(CatalogProductState internalState)
	{
		this.internalState = internalState;
	}

	// The base handle is built first. If a parent handle exists, the result is a chain of parent
	// handle then base handle. With no parent handle, the base handle is returned unchanged.
	@Override
	protected IItemHandle createHandle()
	{
		IItemHandle itemHandle = super.createHandle();

		if(getParentHandle() != null)
		{
			IItemHandle parentHandle = getParentHandle();
			return new ItemHandleChain(null, parentHandle, itemHandle);
		}
		return itemHandle;
	}

	// Scans the list in order and returns the first attribute whose name string equals the
	// constant's name and whose attribute is the identical constant instance (compared with ==).
	// It returns null when nothing matches or the list is empty. attributeName must not be null,
	// because its getName is called.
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
	// Builds a fresh HashMap keyed by attribute name, so changing the map does not touch the
	// product. If two attributes share a name, the later one wins; for example [size=4x6,
	// size=5x7] gives {size=5x7}.
	public Map<String, String> getMapAttributes()
	{
		Map<String, String> map = new HashMap<String, String>();

		for (Attribute a : getAttributes())
			map.put(a.getAttributeName(), a.getAttributeValue());

		return map;
	}
}
