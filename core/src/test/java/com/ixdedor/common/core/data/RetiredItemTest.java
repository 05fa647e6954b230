/*
 * Tests the replacement handle kept by retirable items: each item gets id 5 and a replacement
 * parsed from a path, and the replacement is read back. A replacement of a different item type is
 * dropped, leaving null, and setting null clears one already set.
 */
package com.ixdedor.common.core.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ixdedor.common.core.data.lab.BackgroundSet;
import com.ixdedor.common.core.data.lab.Catalog;
import com.ixdedor.common.core.data.lab.NonPrintProduct;
import com.ixdedor.common.core.data.lab.option.ImageLevelOptionGroup;
import com.ixdedor.common.core.data.lab.option.ProductOptionGroup;
import com.ixdedor.common.core.data.support.CommonItemRegistryInitializer;
import com.ixdedor.common.core.data.support.StatusException;
import com.ixdedor.common.core.utils.Utils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RetiredItemTest {

	@BeforeAll
	static void registerItemTypes() {
		CommonItemRegistryInitializer.INSTANCE.init();
	}

	/**
	 * Changes and returns the same item so that checks can be chained on it.
	 */
	private static <T extends AbstractRetirableHandleItem> T retired(T item, String replacement) throws StatusException {
		item.setID(5);
		item.setReplacementHandle(Utils.getItemHandle(replacement));
		return item;
	}

	@Test
	void replacementHandleOfRetiredItemsPointsAtTheReplacement() throws StatusException {
		Service service = new Service();
		service.setID(1);
		NonPrintProduct product = new NonPrintProduct();
		// Gives the product a parent handle under service 1 before it is retired; its replacement
		// keeps the full service/1/product/8 location it was parsed from.
		product.setParentHandle(service.getItemHandle());

		assertEquals("service/1/product/8", retired(product, "service/1/product/8").getReplacementHandle().getLocation());
		assertEquals("catalog/6", retired(new Catalog(), "catalog/6").getReplacementHandle().getLocation());
		assertEquals("backgroundset/7", retired(new BackgroundSet(), "backgroundset/7").getReplacementHandle().getLocation());
		assertEquals("optiongroup/9", retired(new ProductOptionGroup(), "optiongroup/9").getReplacementHandle().getLocation());
		assertEquals("optiongroup/9", retired(new ImageLevelOptionGroup(), "optiongroup/9").getReplacementHandle().getLocation());
	}

	@Test
	void replacementOfAnotherTypeIsIgnoredAndNullClearsIt() throws StatusException {
		// A catalog given a product path keeps no replacement, so the replacement's type has to
		// match the item's own type.
		Catalog catalog = retired(new Catalog(), "product/8");
		assertNull(catalog.getReplacementHandle());

		retired(catalog, "catalog/6").setReplacementHandle(null);
		assertNull(catalog.getReplacementHandle());
	}
}
