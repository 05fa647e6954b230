package com.ixdedor.common.core.utils;

import com.ixdedor.common.core.IHandleItem;
import com.ixdedor.common.core.data.Service;
import com.ixdedor.common.core.data.gallery.Background;
import com.ixdedor.common.core.data.lab.Attribute;
import com.ixdedor.common.core.data.lab.BackgroundSet;
import com.ixdedor.common.core.data.lab.BackgroundSetCategory;
import com.ixdedor.common.core.data.lab.Catalog;
import com.ixdedor.common.core.data.lab.Category;
import com.ixdedor.common.core.data.lab.ImageOptionCategory;
import com.ixdedor.common.core.data.lab.Node;
import com.ixdedor.common.core.data.lab.OrderOptionCategory;
import com.ixdedor.common.core.data.lab.PrintProduct;
import com.ixdedor.common.core.data.lab.Product;
import com.ixdedor.common.core.data.lab.ProductGroup;
import com.ixdedor.common.core.data.lab.option.ImageLevelOptionGroup;
import com.ixdedor.common.core.data.lab.option.Option;
import com.ixdedor.common.core.data.lab.option.OptionAttributeSet;
import com.ixdedor.common.core.data.lab.option.OrderLevelOptionGroup;
import com.ixdedor.common.core.data.lab.option.ProductOptionGroup;
import com.ixdedor.common.core.data.lab.option.ServiceLevelOptionGroup;
import com.ixdedor.common.core.data.support.CategoryType;
import com.ixdedor.common.core.data.support.ProductType;

import java.util.List;

/**
 * Sets the back pointers from children to parents throughout a catalog tree; every list walked
 * must be non-null.
 */
public class LinkingUtil {

	/**
	 * Products point at the service handle; nodes (print products only), option groups and
	 * attributes are linked below the product.
	 */
	public static void setProductLinks(Service service, Product product) {
		//set back pointer handle for the product
		product.setParentHandle(service.getItemHandle());

		//init options
		if (product.getProductType() == ProductType.PRODUCT) {
			// Relies on PRODUCT type meaning the instance is a PrintProduct; any other class with
			// that type throws ClassCastException.
			PrintProduct pp = ((PrintProduct)product);
			//get the virtual nodes
			List<Node> nodes = pp.getNodes();
			// Nodes point at the print product's handle, not at the service.
			for (Node node: nodes) {
				//set back ptr
				node.setParentHandle(pp.getItemHandle());
				//ATTRIBUTES
				setAttributeLinks(node, node.getAttributes());
			}				
		}		
		
		List<ProductOptionGroup> optionGroups = product.getOptionGroups();
		//OPTIONS
		for (ProductOptionGroup og: optionGroups) {
			setProductOptionGroupLinks(product, og);
		}
		
		//ATTRIBUTES
		setAttributeLinks(product, product.getAttributes());
	}

	public static void setOptionLinks (Option option) {
		for (OptionAttributeSet oas : option.getAttributeSets()) {
			oas.setParentOption(option);
			setAttributeLinks(oas, oas.getAttributes());

		}
	}

	/**
	 * Parent is untyped because attributes hang off products, nodes and option attribute sets
	 * alike.
	 */
	public static void setAttributeLinks(Object parent, List<Attribute> attributes) {
		for (Attribute attribue: attributes) {
			attribue.setParent(parent);
		}
	}

	public static void setProductOptionGroupLinks (Product p, ProductOptionGroup og) {
		og.setParentItem(p);
		for (Option o: og.getOptions()) {
			o.setParentOptionGroup(og);

			//also attributes
			setOptionLinks(o);
		}		
	}
	
	/**
	 * Same linking as setProductOptionGroupLinks, with the service as the group's parent.
	 */
	public static void setServiceOptionGroupLinks(Service s, ServiceLevelOptionGroup og) {
		og.setParentItem(s);
		for (Option o: og.getOptions()) {
			o.setParentOptionGroup(og);
			
			setOptionLinks(o);
		}		
	}
	
	/**
	 * Sets all parent links on the catalog
	 * 
	 * @param s - service owning the catalog
	 * @param c - catalog to link
	 */
	public static void setAllLinksForCatalog(Service s, Catalog c) {	
		// Product groups take the catalog as parent while their products take the service;
		// categories are linked afterwards.
		c.setParentHandle(s.getItemHandle());
		List<ProductGroup> pgs = c.getProductGroups();
		setAllLinksForProductGroups(s, c, pgs);
		setAllLinksforCategories(c);
	}

	public static void setAllLinksforCategories(Catalog c) {
		//categories
		for (Category cat : c.getCategories()) {	
			//backptr
			cat.setCatalog(c);
			// Categories get both the catalog object and its handle.
			cat.setParentHandle(c.getItemHandle());
			setAllLinkForCategory(cat);
		}
	}
	
	public static void setAllLinkForCategory(Category cat) {
		// The cast follows the category type, so that type must match the concrete class; other
		// types get no links below the category.
		if (cat.getCategoryType() == CategoryType.IMAGE) {
			//option groups
			for (ImageLevelOptionGroup og: ((ImageOptionCategory)cat).getOptionGroups()) {
				//backptrs
				og.setParentItem((ImageOptionCategory)cat);
				for (Option o: og.getOptions()) {
					o.setParentOptionGroup(og);
					//attributes
					setOptionLinks(o);
				}
			}
		} else if (cat.getCategoryType() == CategoryType.ORDER) {
			//option groups
			for (OrderLevelOptionGroup og: ((OrderOptionCategory)cat).getOptionGroups()) {
				//backptrs
				og.setParentItem((OrderOptionCategory)cat);
				for (Option o: og.getOptions()) {
					o.setParentOptionGroup(og);
					//attributes
					setOptionLinks(o);
				}
			}
		} else if (cat.getCategoryType() == CategoryType.BACKGROUND) {
			setAllLinksForBackgroundSets((BackgroundSetCategory)cat);
		}					
	}
	
	/**
	 * Sets all links for the product groups (including child products, child product groups)
	 * Note: does not set the links on the current product group level.
	 * 
	 * @param s - service owning the products
	 * @param parent - item the product groups are attached to
	 * @param productGroups - product groups to link
	 */
	public static void setAllLinksForProductGroups(Service s, IHandleItem parent, List<ProductGroup> productGroups) {
		// now set all the links
		for (ProductGroup pg : productGroups) {
			// Depth-first: each group is linked to its parent, then its subgroups, then its
			// products, which are linked to the service rather than the group.
			pg.setParentHandle(parent.getItemHandle());

			//child product groups
			setAllLinksForProductGroups(s, pg, pg.getProductGroups());
			
			//products and their custom stuff as well
			for (Product p: pg.getProducts()) {					
				setProductLinks(s, p);
			}
		}
	}

	
	/**
	 * Sets all pointers for background sets
	 * 
	 * @param cat - background set category to link
	 */
	public static void setAllLinksForBackgroundSets(BackgroundSetCategory cat) {
		// Background sets point at the category object and backgrounds at their set; no handles
		// are set here.
		List<BackgroundSet> backgroundSets = cat.getBackgroundSets();
		for (BackgroundSet bgSet: backgroundSets) {
			bgSet.setCategory(cat);
			//background backptr
			for (Background bg: bgSet.getBackgrounds()) {
				bg.setBackgroundSet(bgSet);
			}
		}
	}

}
