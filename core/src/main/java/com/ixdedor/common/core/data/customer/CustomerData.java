/*
 * Extra customer details stored as a string-identified item: a studio description, a photographer
 * type and a set of market flags. The type is kept as an int id and converted to and from
 * PhotographerType through DescriptiveEnumRegistry, so JSON carries the enum via the annotated
 * accessor pair while the raw id stays hidden.
 */
package com.ixdedor.common.core.data.customer;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.data.AbstractStringIdentityItem;
import com.ixdedor.common.core.data.customer.support.PhotographerType;
import com.ixdedor.common.core.data.support.DescriptiveEnumRegistry;
import com.ixdedor.common.core.data.support.ItemType;

/**
 * An extra info class to hold data about a customer.
 *
 */
public class CustomerData extends AbstractStringIdentityItem {
	
	/**
	 * Strongly typed ItemType
	 */
	public final static ItemType<CustomerData> ITEM_TYPE = new ItemType<CustomerData>(CustomerData.class);
	
	/**
	 * Returned by getUniqueIdentifier; excluded from JSON, so deserializing never fills it.
	 */
	@JsonIgnore
	private String id;
	
	@JsonProperty("aboutMyStudio")
	private String aboutMyStudio;
	
	/**
	 * Holds the enum's numeric id rather than the enum; new instances start with PARTTIME's id, so
	 * isPartTime is true until the type is changed.
	 */
	@JsonIgnore
	private int photographerType = PhotographerType.PARTTIME.getID();
	
	/* markets section */
	@JsonProperty("portrait") 
	private boolean portrait;
	
	/**
	 * Market flags are plain booleans, false until set or read from JSON under their own names.
	 */
	@JsonProperty("wedding") 
	private boolean wedding;
	
	@JsonProperty("underclassFall") 
	private boolean underclassFall;
	
	@JsonProperty("underclassSpring") 
	private boolean underclassSpring;

	@JsonProperty("senior") 
	private boolean senior;
	
	@JsonProperty("sports") 
	private boolean sports;
	
	@JsonProperty("events") 
	private boolean events;
	
	@JsonProperty("prepay") 
	private boolean prepay;
	/* end markets section */
	
	 /**
     * Get the strongly typed item type
     * @return the item type
     */
    @Override
    public ItemType<? extends IItem> getItemType() {
        // Returns the shared static ITEM_TYPE, so every instance reports the same type object.
        return ITEM_TYPE;
    }

	/**
     * Gets the unique identifier for the item
     * @return the unique item identifier
     */
	@Override
	public String getUniqueIdentifier() {
		return id;
	}
	
	public String getAboutMyStudio() {
		return aboutMyStudio;
	}
	
	public void setAboutMyStudio(String aboutMyStudio) {
		this.aboutMyStudio = aboutMyStudio;
	}
	
	@JsonProperty("photographerType")
	public PhotographerType getPhotographerType() {
		// Looks the stored id up in the registry on each call, so the enum is resolved afresh
		// rather than cached.
		return DescriptiveEnumRegistry.getEnumForId(PhotographerType.class, photographerType);
	}
	
	public boolean isPartTime() {
		// Compares by identity, which works because enum constants are singletons.
		if( getPhotographerType() == PhotographerType.PARTTIME ) {
			return true;
		}
		return false;			
	}

	@JsonProperty("photographerType")
	public void setPhotographerType(PhotographerType type) {
		// Stores only the id; a null type throws NullPointerException here.
		this.photographerType = type.getID();
	}
	
	public boolean isPortrait() {
		return portrait;
	}
	
	public void setPortrait(boolean portrait) {
		this.portrait = portrait;
	}
	
	public boolean isWedding() {
		return wedding;
	}
	
	public void setWedding(boolean wedding) {
		this.wedding = wedding;
	}
	
	public boolean isUnderclassFall() {
		return underclassFall;
	}
	
	public void setUnderclassFall(boolean underclass) {
		this.underclassFall = underclass;
	}
	
	public void setUnderclassSpring( boolean underclassSpring ) {
		this.underclassSpring = underclassSpring;
	}
	
	public boolean isUnderclassSpring() {
		return underclassSpring;
	}
	
	public boolean isSenior() {
		return senior;
	}
	
	public void setSenior(boolean senior) {
		this.senior = senior;
	}
	
	public boolean isSports() {
		return sports;
	}
	
	public void setSports(boolean sports) {
		this.sports = sports;
	}
	
	public boolean isEvents() {
		return events;
	}
	
	public void setEvents(boolean events) {
		this.events = events;
	}
	
	public boolean isPrepay() {
		return prepay;
	}

	public void setPrepay(boolean prepay) {
		this.prepay = prepay;
	}
	
}
