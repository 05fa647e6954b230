/*
 * Lists the product kinds (product, collection, image download, non-print product and package)
 * with ids 1 to 5, a short value and a label; the order entries pick theirs from these, and
 * toString returns the value, e.g. "nonPrintProduct".
 */
package com.ixdedor.common.core.data.support;

public enum ProductType implements IDescriptiveEnum {

	PRODUCT (1, "product", "Product"),
	COLLECTION (2, "collection", "Collection"),
	IMAGE_DOWNLOAD (3, "imageDownload", "Image Download"),
	NON_PRINT_PRODUCT (4, "nonPrintProduct", "Non-Print Product"),
	PACKAGE (5, "package", "Package");
	
	private int id;
	private String value; 
	private String description; 
	
	ProductType(int id, String value, String desc) {
		this.id = id;
		this.value = value;
		this.description = desc;
	}
	
	@Override
	public int getID() {
		return id;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getDescription() {
		return description;
	}
	
	@Override
	public String toString() {
		return getValue();
	}
}
