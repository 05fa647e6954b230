/*
 * Walks a catalog's product group tree depth first, handling nested groups before each group's own
 * products. It replaces every product display image that is non-null and does not start with
 * "http" with CommonValues.DISPLAY_IMAGE_NAME.
 */
package com.ixdedor.common.core.utils;

import com.ixdedor.common.core.CommonValues;
import com.ixdedor.common.core.data.lab.Catalog;
import com.ixdedor.common.core.data.lab.Product;
import com.ixdedor.common.core.data.lab.ProductGroup;

import java.util.List;

public class CatalogUtils {
	    
	public static void normalizeDisplayImageNames(Catalog catalog) {
	    normalizeDisplayImageNamesForProductGroup(catalog.getProductGroups());
	} 
	
	/**
	 * Every group list, nested ones included, must be non-null, since the for-each loop throws
	 * NullPointerException on null.
	 */
	public static void normalizeDisplayImageNamesForProductGroup(List<ProductGroup> productGroups) {
	    for (ProductGroup pg : productGroups) {
	        normalizeDisplayImageNamesForProductGroup(pg.getProductGroups());	        
	        normalizeDisplayImageNamesForProducts(pg.getProducts());
	    }
	} 
	
	public static void normalizeDisplayImageNamesForProducts(List<Product> products){
	    for (Product p : products) {
	        normalizeDisplayImageNamesForProduct(p);
	    }
	}

	public static void normalizeDisplayImageNamesForProduct(Product p) {
	    if(p.getDisplayImage() != null) {
	        if(!p.getDisplayImage().startsWith("http") ) {
	            if(!p.getDisplayImage().equals(CommonValues.DISPLAY_IMAGE_NAME)) {
	                p.setDisplayImage(CommonValues.DISPLAY_IMAGE_NAME);
	            }
	        }
	    }
	}

}
