/*
 * A JSON-mapped reference to a service order that carries order identity, dates, status, billing,
 * shipping, notes, batch membership and its gallery orders. Jackson auto-detection is turned off,
 * so only members annotated with JsonProperty are read or written, and unknown incoming properties
 * are ignored. The "type" property picks the concrete class: this class is named "single" and is
 * also the default when no type is given. ServiceOrderGroupReference is registered as a subtype.
 * The item type reported is ServiceOrder's, and the serialized "resource" handle is the inherited
 * handle, prefixed with the parent handle when needed.
 */
package com.ixdedor.common.core.data.order;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.AbstractIntegerIdentityHandleItem;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.io.DateOnlyDeserializer;
import com.ixdedor.common.core.io.DateOnlySerializer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
		creatorVisibility = com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.NONE,
		fieldVisibility = com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.NONE,
		getterVisibility = com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.NONE,
		setterVisibility = com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.NONE,
		isGetterVisibility = com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.NONE) 
@JsonTypeInfo( 
		include=JsonTypeInfo.As.PROPERTY, 
		use=JsonTypeInfo.Id.NAME, 
		property="type", 
		defaultImpl=ServiceOrderReference.class)
@JsonSubTypes({
	// Listing the subtype here lets the "type" property deserialize into
	// ServiceOrderGroupReference instead of this class.
	@JsonSubTypes.Type(ServiceOrderGroupReference.class)
})
@JsonTypeName(value = "single")
public class ServiceOrderReference extends AbstractIntegerIdentityHandleItem{

	@JsonProperty("name")
	private String name;
	@JsonProperty("orderID")
	private Integer orderID;
	@JsonProperty("labOrderID")
	private String labOrderID;
	@JsonProperty("orderDate")
	private Date orderDate;
	@JsonProperty("orderStatus")
	private String orderStatus;
	@JsonProperty("billingAccountNumber")
	private String billingAccountNumber;
	@JsonProperty("customerID")
	private String customerID;
	@JsonProperty("galleryOrders")
	private List<GalleryOrderReference> galleryOrders = new ArrayList<GalleryOrderReference>();
	// Unlike orderDate, which uses Jackson's default Date handling, this field goes through the
	// date-only serializer and deserializer in both directions.
	@JsonProperty("releaseDate")
	@JsonSerialize(using=DateOnlySerializer.class)
	@JsonDeserialize(using=DateOnlyDeserializer.class)
	private Date releaseDate;
	// Primitive, so it defaults to false when the JSON omits it.
	@JsonProperty("batchParentOrder")
	private boolean batchParentOrder;
	// A non-null value is what marks the order as part of a combined order; see
	// isPartOfCombinedOrder.
	@JsonProperty("batchOrderID")
	private Integer batchOrderID;
	@JsonProperty("notes")
	private String notes;
	@JsonProperty("shipVia")
	private String shipVia;
	@JsonProperty("trackingNumber")
	private String trackingNumber;
	
	public ServiceOrderReference() {}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLabOrderID() {
		return labOrderID;
	}

	public void setLabOrderID(String labOrderID) {
		this.labOrderID = labOrderID;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getBillingAccountNumber() {
		return billingAccountNumber;
	}

	public void setBillingAccountNumber(String billingAccountNumber) {
		this.billingAccountNumber = billingAccountNumber;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	@Override
	public ItemType<? extends IItem> getItemType() {
		return ServiceOrder.ITEM_TYPE;
	}

	@Override
	public <T extends IItem> T merge(T original) {
		return original;
	}

	public Integer getOrderID() {
		return orderID;
	}

	public void setOrderID(Integer orderID) {
		this.orderID = orderID;
	}
	
	/**
	 * 
	 * This method gets the item handle, ensuring that the handle contains the parent handle values.
	 */
	@Override
	@JsonProperty("resource")
	public IItemHandle getItemHandle() {
		// The inherited handle is fetched fresh on each call; any parent prefix is applied only to
		// the returned value and is not stored back.
		IItemHandle handle = super.getItemHandle();
		
		//if the parent location is not already part of the handle, prefix the handle with the parent handle
		IItemHandle parentHandle = this.getParentHandle();
		
		// The parent prefix is skipped when the handle's location string already contains the
		// parent's location as a substring. This keeps a handle that already holds the parent's
		// path from being prefixed twice.
		if(parentHandle != null && !handle.getLocation().contains(parentHandle.getLocation())){
			handle = parentHandle.append(handle);
		}
		return handle;
	}

	public List<GalleryOrderReference> getGalleryOrders() {
		return galleryOrders;
	}

	public Date getReleaseDate() {
		return releaseDate;
	}

	public void setReleaseDate(Date releaseDate) {
		this.releaseDate = releaseDate;
	}

	public void setBatchParentOrder(boolean parentOrder) {
		this.batchParentOrder = parentOrder;
	}

	public boolean isBatchParentOrder() {
		return batchParentOrder;
	}
	
	// Depends only on batchOrderID being non-null; the batchParentOrder flag plays no part in the
	// result.
	public boolean isPartOfCombinedOrder(){
		if(this.batchOrderID != null){
			return true;
		}
		return false;
	}

	public Integer getBatchOrderID() {
		return batchOrderID;
	}

	public void setBatchOrderID(Integer batchOrderID) {
		this.batchOrderID = batchOrderID;
	}
	
	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getTrackingNumber() {
		return trackingNumber;
	}

	public void setTrackingNumber(String trackingNumber) {
		this.trackingNumber = trackingNumber;
	}

	public void setShipVia(String shipVia) {
		this.shipVia = shipVia;
	}

	public String getShipVia() {
		return shipVia;
	}


	
}
