/*
 * Base product type without attributes; it only reports NON_PRINT_PRODUCT, and subclasses override
 * that type.
 */
package com.ixdedor.common.core.data.lab;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.data.support.ProductType;

/**
 * For those who didn't need attributes
 *
 */
@JsonTypeName("nonPrintProduct")
public class NonPrintProduct extends Product {
	
	private static final long serialVersionUID = -3033168948517929798L;

	@Override
	public ProductType getProductType() {
		return ProductType.NON_PRINT_PRODUCT;
	}
}
