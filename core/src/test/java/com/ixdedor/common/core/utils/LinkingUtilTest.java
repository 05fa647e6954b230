/*
 * Builds a small catalog by hand, runs LinkingUtil.setAllLinksForCatalog on it and checks the
 * handle each item gets. It also checks that the background set points back at its category and
 * that attributes report the names of the registered constants. It ends by checking how
 * CatalogUtils.normalizeDisplayImageNames rewrites a plain display image name and leaves a full
 * URL alone.
 */
package com.ixdedor.common.core.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ixdedor.common.core.data.Service;
import com.ixdedor.common.core.data.constants.ConstantsRegistry;
import com.ixdedor.common.core.data.constants.impl.AbstractLabAttribute;
import com.ixdedor.common.core.data.constants.impl.NodeLabAttribute;
import com.ixdedor.common.core.data.constants.impl.ProductLabAttribute;
import com.ixdedor.common.core.data.lab.Attribute;
import com.ixdedor.common.core.data.lab.BackgroundSet;
import com.ixdedor.common.core.data.lab.BackgroundSetCategory;
import com.ixdedor.common.core.data.lab.Catalog;
import com.ixdedor.common.core.data.lab.CollectionProduct;
import com.ixdedor.common.core.data.lab.ImageOptionCategory;
import com.ixdedor.common.core.data.lab.Node;
import com.ixdedor.common.core.data.lab.PrintProduct;
import com.ixdedor.common.core.data.lab.ProductGroup;
import com.ixdedor.common.core.data.lab.option.ImageLevelOptionGroup;
import com.ixdedor.common.core.data.lab.option.Option;
import com.ixdedor.common.core.data.lab.option.ProductAttributeSet;
import com.ixdedor.common.core.data.lab.option.ProductOptionGroup;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

class LinkingUtilTest {

	/**
	 * Static, so the constants registered once in ConstantsRegistry are the very objects the
	 * test's attributes refer to.
	 */
	private static final ProductLabAttribute LAYOUT = new ProductLabAttribute();
	private static final NodeLabAttribute JOB_TEXT = new NodeLabAttribute();

	@BeforeAll
	static void registerLabAttributes() {
		// Registration must happen before the test builds attributes; ID 1 is the product
		// attribute and ID 2 the node attribute.
		LAYOUT.setID(1);
		LAYOUT.setName("dp2LayoutFile");
		ConstantsRegistry.getInstance().addConstant(LAYOUT);
		JOB_TEXT.setID(2);
		JOB_TEXT.setName("jobText");
		ConstantsRegistry.getInstance().addConstant(JOB_TEXT);
	}

	/**
	 * Creates an attribute bound to the given constant and value, appends it to the owner's list
	 * and returns it, so the test can inspect it after linking.
	 */
	private static Attribute attribute(List<Attribute> attributes, AbstractLabAttribute constant, String value) {
		Attribute attribute = new Attribute();
		attribute.setAttribute(constant);
		attribute.setAttributeValue(value);
		attributes.add(attribute);
		return attribute;
	}

	@Test
	void catalogLinksChainResourcesBehindTheirParentsAndNameAttributes() {
		Service service = new Service();
		service.setID(1);
		Catalog catalog = new Catalog();
		catalog.setID(2);
		ProductGroup group = new ProductGroup();
		group.setID(3);
		catalog.getProductGroups().add(group);

		PrintProduct print = new PrintProduct();
		print.setID(4);
		print.setDisplayImage("layout.png");
		attribute(print.getAttributes(), LAYOUT, "portrait.dp2");
		Node node = new Node();
		node.setID(9);
		Attribute text = attribute(node.getAttributes(), JOB_TEXT, "Hello");
		print.getNodes().add(node);
		CollectionProduct collection = new CollectionProduct();
		collection.setID(5);
		collection.setDisplayImage("http://images/collection.jpg");
		ProductOptionGroup productOptions = new ProductOptionGroup();
		productOptions.setID(8);
		Option option = new Option();
		option.setID(10);
		ProductAttributeSet optionAttributes = new ProductAttributeSet();
		Attribute optionAttribute = attribute(optionAttributes.getAttributes(), LAYOUT, "option.dp2");
		option.getAttributeSets().add(optionAttributes);
		productOptions.getOptions().add(option);
		collection.getOptionGroups().add(productOptions);
		group.getProducts().add(print);
		group.getProducts().add(collection);

		ImageOptionCategory imageCategory = new ImageOptionCategory();
		imageCategory.setID(20);
		ImageLevelOptionGroup imageOptions = new ImageLevelOptionGroup();
		imageOptions.setID(21);
		Option imageOption = new Option();
		imageOption.setID(22);
		imageOptions.getOptions().add(imageOption);
		imageCategory.getOptionGroups().add(imageOptions);
		BackgroundSetCategory backgroundCategory = new BackgroundSetCategory();
		BackgroundSet backgroundSet = new BackgroundSet();
		backgroundCategory.getBackgroundSets().add(backgroundSet);
		catalog.getCategories().add(imageCategory);
		catalog.getCategories().add(backgroundCategory);

		// All handle and attribute checks below depend on this single pass over the whole catalog.
		LinkingUtil.setAllLinksForCatalog(service, catalog);

		// Product groups nest under their catalog, but products sit directly under the service, so
		// print 4 is service/1/product/4 even though it belongs to group 3.
		assertEquals("service/1/catalog/2/productgroup/3", group.getItemHandle().getLocation());
		assertEquals("service/1/product/4", print.getItemHandle().getLocation());
		// Nodes chain under their product: node 9 of product 4 is service/1/product/4/node/9.
		assertEquals("service/1/product/4/node/9", node.getItemHandle().getLocation());
		// Option handles chain through their product and option group: option 10 in group 8 of
		// product 5 becomes service/1/product/5/optiongroup/8/option/10.
		assertEquals("service/1/product/5/optiongroup/8/option/10", option.getItemHandle().getLocation());
		// Image-level options chain through the catalog and category 20 instead of through a
		// product.
		assertEquals("service/1/catalog/2/category/20/optiongroup/21/option/22", imageOption.getItemHandle().getLocation());
		// The background set has no ID, yet linking still sets its category back-reference.
		assertSame(backgroundCategory, backgroundSet.getCategory());

		// The map is keyed by attribute name, so the print's single layout attribute shows as its
		// name mapped to its value.
		assertEquals(Map.of("dp2LayoutFile", "portrait.dp2"), print.getMapAttributes());
		assertEquals("jobText", text.getAttributeName());
		assertEquals("dp2LayoutFile", optionAttribute.getAttributeName());

		// Runs on the already linked catalog.
		CatalogUtils.normalizeDisplayImageNames(catalog);
		// A plain file name is replaced by "display.jpg", while a value starting with http is left
		// as it is.
		assertEquals("display.jpg", print.getDisplayImage());
		assertEquals("http://images/collection.jpg", collection.getDisplayImage());
	}
}
