/*
 * Header-name constants for the request and response protocol, each a lower-case string beginning
 * with "x-iq-". They are grouped as authentication, general request control, order-export
 * switches, date and status filters, gallery filters and list paging or scoping flags.
 */
package com.ixdedor.common.core;

import com.ixdedor.common.core.data.order.OrderGalleryFiltering;

public interface CommonHeaders {

	/**
	 * Fields declared in an interface are implicitly public, static and final, so the mixed
	 * "public final static" and "public static final" modifiers across this file mean the same
	 * thing.
	 */
	public final static String TOKEN                   = "x-iq-token";
	public final static String USER                    = "x-iq-user";
	
	public final static String ACTION                  = "x-iq-action";
	public final static String DETAILS                 = "x-iq-response-details";
	public final static String INCLUDE_RETIRED         = "x-iq-include-retired";
	public final static String CLIENT_VERSION          = "x-iq-client-version";
	
	public final static String ETAG                    = "x-iq-etag";
	
	public final static String FORMAT                  = "x-iq-format";
	
	public static final String ORDER_EXPORT_TYPE_HEADER = "x-iq-order-export";
	public static final String ORDER_ITEMS_EXPORT_TYPE_HEADER = "x-iq-items-export";
	public static final String ORDER_CUSTOMER_BILLING_HEADER = "x-iq-include-customer";
	public static final String ORDER_CUSTOMER_SHIPPING_HEADER = "x-iq-include-shipping";
	public static final String ORDER_CUSTOM_DATA_HEADER = "x-iq-include-custom-data";
	public static final String ORDER_EXTENDED_INFO_HEADER = "x-iq-include-extended-info";
	public static final String ORDER_REF_IDS_HEADER = "x-iq-include-ref-IDs";
	public static final String ORDER_REF_IDS_FORMAT = "x-iq-include-ref-IDs-format";
	public static final String ORDER_ITEM_NAMES_HEADER = "x-iq-include-item-names";
	public static final String ORDER_OPTION_HEADER = "x-iq-include-options";
	public static final String ORDER_CONTENT_SIZE = "x-iq-order-content-size";
	public static final String INCLUDE_PACKAGES   = "x-iq-include-package";
	
	public final static String START_DATE              = "x-iq-start-date";
	public final static String END_DATE                = "x-iq-end-date";
	public final static String STATUS                  = "x-iq-status";
	
	/**
	 * These five names are built by appending an OrderGalleryFiltering value to the "x-iq-"
	 * prefix, so they follow that enum. Because they come from a method call, they are not
	 * compile-time constants: they are set when the interface is initialized and cannot serve as
	 * annotation values or switch case labels.
	 */
	public final static String GALLERY_ID              = "x-iq-" + OrderGalleryFiltering.GALLERY_ID.getValue();
	public final static String KEYWORD                 = "x-iq-" + OrderGalleryFiltering.KEYWORD.getValue();
	public final static String TITLE                   = "x-iq-" + OrderGalleryFiltering.TITLE.getValue();
	public final static String REFERENCE               = "x-iq-" + OrderGalleryFiltering.REFERENCE.getValue();
	/**
	 * Although this constant is named for a student identifier, it is built from the SUBJECT
	 * filtering value.
	 */
	public final static String STUDENT_IDENTIFIER      = "x-iq-" + OrderGalleryFiltering.SUBJECT.getValue();
	
	public final static String START                   = "x-iq-start";
	public final static String BATCH_DATE              = "x-iq-batch-date";
	public final static String CUSTOM_FIELD   		   = "x-iq-customField";
	public final static String CUSTOM_VALUE    		   = "x-iq-customValue";
	public final static String CUSTOMER_NAME           = "x-iq-customer-name";
	public final static String ORDER_ID       		   = "x-iq-orderid";
	
	public final static String MY_STUDIO_ONLY		   = "x-iq-mystudio";
	
	public final static String EXTERNAL_ONLY    	   = "x-iq-external";
	
	public static final String HELD_ONLY    	       = "x-iq-held";
	
	public static final String JOB_TYPE    	       = "x-iq-job-type";
	
	
}
