/*
 * An order placed from a gallery: it gathers package entries and catalog product entries, plus
 * image and order-level option entries, for one gallery and subject. addOrderItem stamps each
 * entry with this order's handle and oID and then files it by product type. getOrderItems merges
 * the two lists for JSON, and setOrderItems feeds incoming items back through addOrderItem. equals
 * and hashCode rest only on galleryID, studentIdentifier and subjectID, and the handle is chained
 * under a parent handle when one is set.
 */
package com.ixdedor.common.core.data.order;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonView;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.AbstractIntegerIdentityHandleItem;
import com.ixdedor.common.core.data.ItemHandleChain;
import com.ixdedor.common.core.data.gallery.GalleryConfig;
import com.ixdedor.common.core.data.gallery.Subject;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.data.support.ProductType;
import com.ixdedor.common.core.io.IQViews;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class GalleryOrder extends AbstractIntegerIdentityHandleItem {


	public static final ItemType<GalleryOrder> ITEM_TYPE = new ItemType<GalleryOrder>(GalleryOrder.class);

	/**
	 * Kept out of JSON, so it is only set and read from code.
	 */
	@JsonIgnore
	private String customerID;

	@JsonProperty("galleryID")
	private Integer galleryID = null;

	@JsonProperty("galleryTitle")
	private String galleryTitle;

	/** Unique identifier of this order, passed on to its order items */
	@JsonProperty("oID")
	private String oID = UUID.randomUUID().toString();

	/**
	 * Serialized as "customData". getCustomData returns this map directly, and setCustomData
	 * replaces the reference, so the map the caller passed is the one stored.
	 */
	@JsonProperty("customData")
	Map<String, String> customDataMap = new HashMap<>();

    /** A custom value that represents the subject within the gallery.
     * this is used along side of subjectID.
     */
	@JsonProperty("studentIdentifier")
	private String studentIdentifier = null;

	/** A custom value that represents the subject within the gallery.
     * this is used along side of the studentIdentifier field.
     */
	@JsonProperty("subjectID")
	private Integer subjectID = null;

	/**
	 * NON_EMPTY leaves the property out of JSON when subject is null or counts as empty to
	 * Jackson.
	 */
	@JsonProperty("subject")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	private Subject subject;

	/** Package products entries, listed first in the order items */
	@JsonIgnore
	private List<PackageEntry> packageEntries = new ArrayList<>();

	/** Catalog product entries */
	private List<CatalogProductEntry> productEntries = new ArrayList<>();

	/** Images entires chosen entries*/
	@JsonIgnore
	private List<ImageEntry> imageEntires = new ArrayList<>();

	/** Order level option entries */
	@JsonIgnore
	private List<OptionEntry> orderOptionEntries = new ArrayList<>();

	private int orderID;

    @JsonProperty("priceSheetName")
	private String priceSheetName;

    @JsonProperty("priceSheetRefID")
    private String priceSheetRefID;

	/** The original vandO setting name */
    @JsonProperty("vandoSettingName")
    private String vandoSettingName;


	@Override
	public ItemType<? extends IItem> getItemType() {
		return ITEM_TYPE;
	}

	@JsonIgnore
	private GalleryConfig galleryConfig;

	public String getOID() {
		return oID;
	}

	public void setOID(String oID) {
		this.oID = oID;
	}

	public Integer getGalleryID()
	{
		return galleryID;
	}

	public void setGalleryID(Integer galleryID)
	{
		this.galleryID = galleryID;
	}

	public void setGalleryTitle(String galleryTitle)
	{
		this.galleryTitle = galleryTitle;
	}

	public String getGalleryTitle()
	{
		return this.galleryTitle;
	}

	public String getStudentIdentifier() {
		return studentIdentifier;
	}

	public void setStudentIdentifier(String studentIdentifier) {
		this.studentIdentifier = studentIdentifier;
	}

	public Integer getSubjectID() {
		return subjectID;
	}

	public void setSubjectID(Integer subjectID) {
		this.subjectID = subjectID;
	}

	/**
	 * Stamps the entry with this order's current handle and oID, then files it: PACKAGE entries go
	 * to packageEntries and every other type goes to productEntries. The values are copied at call
	 * time, so a later setOID is not seen by entries already added. Each branch casts, so an entry
	 * whose class does not fit its product type throws ClassCastException, and a null entry throws
	 * NullPointerException.
	 */
	public void addOrderItem(AbstractProductEntry entry){

		entry.setGalleryOrderHandle(getItemHandle());
        entry.setGalleryOrderOID(getOID());

		if(entry.getProductType() == ProductType.PACKAGE){
			PackageEntry packageEntry = (PackageEntry)entry;
			packageEntries.add(packageEntry);
		}else{
			productEntries.add((CatalogProductEntry) entry);
		}
	}


	public List<CatalogProductEntry> getProductEntries() {
		return productEntries;
	}

	public List<ImageEntry> getImageEntires() {
		return imageEntires;
	}

	public List<OptionEntry> getOrderOptionEntries() {
		return orderOptionEntries;
	}


	/**
	 * While serializing with an active view, orderItems appears only for IQViews.ExtendedNested or
	 * its subclasses.
	 */
	@JsonProperty("orderItems")
	@JsonView(value={IQViews.ExtendedNested.class})
	public List<AbstractProductEntry> getOrderItems(){
		// Packages are copied first and products after them, so the merged list always puts
		// packages ahead of products. The copy is wrapped as unmodifiable, so adding to it throws,
		// and new items must go through addOrderItem.
		List<AbstractProductEntry> entries = new ArrayList<>(packageEntries);
		entries.addAll(productEntries);
		return Collections.unmodifiableList(entries);
	}

	/**
	 * Target for "orderItems" when reading JSON. Each item passes through addOrderItem and is
	 * stamped and sorted like any other. Items are appended to those already held, and a null list
	 * throws NullPointerException.
	 */
	@JsonProperty("orderItems")
	public void setOrderItems(List<AbstractProductEntry> entries){
			for(AbstractProductEntry e: entries){
				addOrderItem(e);
			}
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

    public Map<String, String> getCustomData() {
        return customDataMap;
    }

    public void setCustomData(Map<String, String> customDataMap) {
        this.customDataMap = customDataMap;
    }

    public Subject getSubject() {
        return subject;
    }

    public void setSubject(Subject subject) {
        this.subject = subject;
    }

    public String getPriceSheetName() {
        return priceSheetName;
    }

    public void setPriceSheetName(String priceSheetName) {
        this.priceSheetName = priceSheetName;
    }

    /**
     * @return the priceSheetRefID
     */
    public String getPriceSheetRefID() {
        return priceSheetRefID;
    }

    /**
     * @param priceSheetRefID the priceSheetRefID to set
     */
    public void setPriceSheetRefID(String priceSheetRefID) {
        this.priceSheetRefID = priceSheetRefID;
    }

    /**
     * Two orders are equal when galleryID, studentIdentifier and subjectID all match, compared
     * null-safely. Items, oID and titles are not compared, so two orders for the same gallery and
     * subject are equal.
     */
    @Override
	public boolean equals(Object obj) {
    	if(obj==this)
            return true;

    	if( !(obj instanceof GalleryOrder) )
    		return false;

    	GalleryOrder data = (GalleryOrder)obj;

        if(areEqual(data.galleryID	        , this.galleryID             ) &&
           areEqual(data.studentIdentifier  , this.studentIdentifier     ) &&
           areEqual(data.subjectID          , this.subjectID             ))
           {
            return true;
            }else{ return false;}
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, so equal orders get equal hash codes.
		return Objects.hash(galleryID, studentIdentifier, subjectID);
	}

	/** Handle null parameters */
	@Override
	public boolean areEqual(Object aThis, Object aThat) {
    	// Two nulls are equal and a single null is not; otherwise the first object's equals
    	// decides.
    	return aThis==null ? aThat==null : aThis.equals(aThat);
    }

	/**
     * Chains the parent handle in front of the own handle when a parent is set.
     *
     * @return the handle of this order
     */
    @Override
    protected IItemHandle createHandle() {

        // This order's own handle, returned alone when no parent handle is set.
        IItemHandle rootHandle = super.createHandle();

        if(this.getParentHandle()!=null){
        	IItemHandle serviceHandle = this.getParentHandle();
        	// With a parent, the parent handle is placed ahead of this order's own handle in the
        	// chain.
        	return new ItemHandleChain(null, serviceHandle, rootHandle);
        }
        return rootHandle;
    }
	/**
	 * Empties only the package and product lists; image entries and order option entries are kept.
	 */
	public void clearOrderItems() {
		this.packageEntries.clear();
		this.productEntries.clear();

	}

    public String getVandoSettingName() {
        return vandoSettingName;
    }
    public void setVandoSettingName(String vandoSettingName) {
        this.vandoSettingName = vandoSettingName;
    }

    public GalleryConfig getGalleryConfig() {
        return galleryConfig;
    }

    public void setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
    }
}
