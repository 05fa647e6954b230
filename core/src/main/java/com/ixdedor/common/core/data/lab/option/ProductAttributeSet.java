/*
 * Attribute set for products: it names ProductLabAttribute as its constant attribute class and
 * reports PRODUCT_ATTRIBUTE_SET as its type, with "Product" as its JSON type name.
 */
package com.ixdedor.common.core.data.lab.option;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.ixdedor.common.core.data.constants.impl.ProductLabAttribute;

/**
 * Product Attributes
 */
@JsonTypeName("Product")
public class ProductAttributeSet extends OptionAttributeSet {

	@Override
	public Class<ProductLabAttribute> getConstantAttributeClass() {
		return ProductLabAttribute.class;
	}

	@Override
	public String getType() {
		return PRODUCT_ATTRIBUTE_SET;
	}
	
}
