/*
 * Collection product for image downloads, adding a pixel size and a full-resolution flag and
 * reporting the IMAGE_DOWNLOAD type instead of COLLECTION.
 */
package com.ixdedor.common.core.data.lab;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonView;
import com.ixdedor.common.core.data.support.ProductType;
import com.ixdedor.common.core.io.IQViews;

@JsonTypeName("imageDownload")
public class ImageDownloadProduct extends CollectionProduct {
	
	private static final long serialVersionUID = -9119210815443625581L;
	
	/**
	 * Size defaults to 0 and is written in the same views as the inherited collection fields.
	 */
	@JsonView ({IQViews.ExtendedNested.class, IQViews.FullNested.class, Product.class})
	@JsonProperty ("size")
	private int size = 0;
	
	/**
	 * Defaults to false, as a primitive boolean.
	 */
	@JsonView ({IQViews.ExtendedNested.class, IQViews.FullNested.class, Product.class})
	@JsonProperty ("fullResolution")
	private boolean fullResolution;
	
	
	
	@Override
	public ProductType getProductType() {
		return ProductType.IMAGE_DOWNLOAD;
	}
	
	public int getSize() {
		return size;
	}


	public void setSize(int size) {
		this.size = size;
	}
	


	public boolean isFullResolution() {
		return fullResolution;
	}

	public void setFullResolution(boolean fullResolution) {
		this.fullResolution = fullResolution;
	}

}
