/*
 * Product type that bundles images, adding a minimum and maximum image count and an include-all
 * flag, all written in the nested and Product views.
 */
package com.ixdedor.common.core.data.lab;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonView;
import com.ixdedor.common.core.data.support.ProductType;
import com.ixdedor.common.core.io.IQViews;

/**
 * For those who needed additional attributes
 *
 */
@JsonTypeName("collection")
public class CollectionProduct extends NonPrintProduct {
/**
 * Fixed serial id for Java serialization.
 */
private static final long serialVersionUID = 7957732695424041799L;
	
	/**
	 * Boxed fields default to 0 and false, but the setters accept null, so getters may return
	 * null.
	 */
	@JsonProperty ("minImages")
	@JsonView ({IQViews.ExtendedNested.class, IQViews.FullNested.class, Product.class})
	private Integer minImages = 0;
	
	@JsonProperty ("maxImages")
	@JsonView ({IQViews.ExtendedNested.class, IQViews.FullNested.class, Product.class})
	private Integer maxImages = 0;
	
	@JsonProperty ("includeAll")
	@JsonView ({IQViews.ExtendedNested.class, IQViews.FullNested.class, Product.class})
	private Boolean includeAll = false;
	
	public Integer getMinImages() {
		return minImages;
	}
	public void setMinImages(Integer minRange) {
		this.minImages = minRange;
	}
	
	
	public Integer getMaxImages() {
		return maxImages;
	}
	public void setMaxImages(Integer maxRange) {
		this.maxImages = maxRange;
	}
	
	public Boolean getIncludeAll() {
		return includeAll;
	}
	public void setIncludeAll(Boolean includeAll) {
		this.includeAll = includeAll;
	}
	
	
	/**
	 * Reports COLLECTION, which tells callers which product kind this object is.
	 */
	@Override
	public ProductType getProductType() {
		return ProductType.COLLECTION;
	}
	
	
}
