/*
 * Holds service base URLs read from JSON and shares one such object process-wide through a static
 * holder. Callers fill the holder with setInstance before reading it with getInstance.
 */
package com.ixdedor.common.core.utils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped instead of failing the read. Fields that are still null are left
 * out when the object is written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RestUrls {
	/**
	 * Stays null until setInstance runs, because getInstance neither loads nor creates an
	 * instance.
	 */
	private static RestUrls instance;
	public static RestUrls getInstance() {
		return instance;
	}
	/**
	 * Replaces the shared object for every later getInstance caller, with no synchronization.
	 */
	public static void setInstance(RestUrls instance) {
		RestUrls.instance = instance;
	}

	//---canning print API
	@JsonProperty("urlPubBase")
	public String URL_PUB_BASE                  = null; 
	/**
	 * Each field is bound to the JSON key in its annotation rather than to the field name, so
	 * renaming a field leaves the JSON format unchanged.
	 */
	@JsonProperty("urlPubBaseRead")
	public String URL_PUB_BASE_READ         = null; 
	@JsonProperty("urlCatalogBase")
	public String URL_CATALOG_BASE                  = null; 	
	@JsonProperty("urlCatalogBaseRead")
	public String URL_CATALOG_BASE_READ         = null; 
	//---vando order API
	@JsonProperty("urlVando")
	public String URL_VANDO                    = null;
	
	//URLS relative to  the customer service base location.
	@JsonProperty("urlCustomer")
	public String URL_CUSTOMER = null;
	@JsonProperty("urlCustomerRead")
	public String URL_CUSTOMER_READ = null;
	@JsonProperty("urlGallery")
	public String URL_GALLERY = null;
	@JsonProperty("urlGalleyRead")
	public String URL_GALLERY_READ = null;	
	@JsonProperty("urlAlbum")
	public String URL_ALBUM = null;
	@JsonProperty("urlAlbumRead")
	public String URL_ALBUM_READ = null;	
	@JsonProperty("urlOrder")
	public String URL_ORDER = null;
	@JsonProperty("urlOrderRead")
	public String URL_ORDER_READ = null;	
	@JsonProperty("urlGalleryImage")
	public String URL_GALLERY_IMAGE = null;
	@JsonProperty("urlPublishService")
	public String URL_PUBLISH_SERVICE = null;
	@JsonProperty ("invoiceService")
	public String URL_INVOICE_SERVICE = null;
	@JsonProperty("urlCatalogResource")
	public String URL_CATALOG_RESOURCE   =  null; //server rest path to catalogs
	@JsonProperty("urlPublisherHealthCheck")
	public String URL_PUBLISHER_HEALTH_CHECK = null;
	@JsonProperty("urlCatalogHealthCheck")
	public String URL_CATALOG_HEALTH_CHECK = null;
}
