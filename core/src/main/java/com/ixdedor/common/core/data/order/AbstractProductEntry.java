/*
 * Gallery order entries are polymorphic in JSON: the "type" property selects PackageEntry or
 * CatalogProductEntry, and those subclasses carry their own names. Each entry keeps the handle and
 * OID of its gallery order, and each subclass states its product type.
 */
package com.ixdedor.common.core.data.order;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.AbstractIntegerIdentityItem;
import com.ixdedor.common.core.data.support.ProductType;

/**
 * Base of the entries of a gallery order.
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="type")
@JsonSubTypes({
    @JsonSubTypes.Type(PackageEntry.class),
    @JsonSubTypes.Type(CatalogProductEntry.class) })
public abstract class AbstractProductEntry extends AbstractIntegerIdentityItem {

	private IItemHandle galleryOrderHandle;

	private String galleryOrderOID;

	public IItemHandle getGalleryOrderHandle() {
		return galleryOrderHandle;
	}

	public void setGalleryOrderHandle(IItemHandle galleryOrderHandle) {
		this.galleryOrderHandle = galleryOrderHandle;
	}

	public String getGalleryOrderOID() {
		return galleryOrderOID;
	}

	public void setGalleryOrderOID(String galleryOrderOID) {
		this.galleryOrderOID = galleryOrderOID;
	}

	// Fixed for each subclass; for example, PackageEntry returns PACKAGE.
	public abstract ProductType getProductType();
}
