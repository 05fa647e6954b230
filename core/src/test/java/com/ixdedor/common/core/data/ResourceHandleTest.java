/*
 * Tests how item handles are parsed from URLs and paths, compared and resolved. Full URLs become
 * chains typed by their last segment, a single type/id pair becomes a plain handle, chains reached
 * through different parents can be equal, and an unknown type or a non-numeric id throws a
 * StatusException with its own code.
 */
package com.ixdedor.common.core.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.lab.Catalog;
import com.ixdedor.common.core.data.lab.Product;
import com.ixdedor.common.core.data.support.CommonItemRegistryInitializer;
import com.ixdedor.common.core.data.support.StatusException;
import com.ixdedor.common.core.utils.Utils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ResourceHandleTest {

	@BeforeAll
	static void registerItemTypes() {
		// Runs once for the class, before any test, so that the item types named in the paths are
		// registered.
		CommonItemRegistryInitializer.INSTANCE.init();
	}

	@Test
	void fullLocationParsesIntoChainWithTypesAndIds() throws StatusException {
		// Everything before the service segment is dropped: the location keeps only the type/id
		// pairs, the identifier is the last id, and getIdentifierForURI returns the id that
		// follows a named segment.
		IItemHandle handle = Utils.getItemHandleFromFullLocation("http://host/rest/service/1/catalog/2");

		assertInstanceOf(ItemHandleChain.class, handle);
		assertSame(Catalog.ITEM_TYPE, handle.getItemType());
		assertEquals("service/1/catalog/2", handle.getLocation());
		assertEquals("2", handle.getIdentifier());
		assertEquals("1", handle.getIdentifierForURI("service"));
		assertTrue(handle.containsURI("catalog"));
		assertFalse(handle.containsURI("product"));
		assertEquals("service/1", handle.getHandleUpTo("service").getLocation());

		IItemHandle single = Utils.getItemHandle("product/5");
		assertInstanceOf(ItemHandle.class, single);
		assertSame(Product.ITEM_TYPE, single.getItemType());
		assertEquals("5", single.getIdentifierForURI("product"));
	}

	@Test
	void chainsEqualAcrossTheParentSchemesOfTheirItemTypes() throws StatusException {
		// The same product reached through a catalog equals the one reached under the service
		// alone, and the same holds for a nested option group; a different product id makes the
		// handles unequal.
		IItemHandle viaCatalog = Utils.getItemHandle("service/1/catalog/3/product/5");

		assertEquals(viaCatalog, Utils.getItemHandle("service/1/product/5"));
		assertEquals(Utils.getItemHandle("product/5/optiongroup/7"), Utils.getItemHandle("service/1/product/5/optiongroup/7"));
		assertFalse(viaCatalog.equals(Utils.getItemHandle("service/1/product/6")));
	}

	@Test
	void locationIsResolvedAgainstTheBaseUri() {
		// The relative path is appended to the base without repeating the galleryConfig/1111/test
		// part they share, while a plain base is joined to it with a single slash.
		assertEquals("http://localhost:8081/rest/customer/M9Y9E9S/galleryConfig/1111/test/11111",
				Utils.getLocation("http://localhost:8081/rest/customer/M9Y9E9S/galleryConfig/1111/test", "galleryConfig/1111/test/11111"));
		assertEquals("http://localhost:8081/rest/service/1", Utils.getLocation("http://localhost:8081/rest", "service/1"));
	}

	@Test
	void unknownItemTypeAndNonNumericIdAreRefused() {
		StatusException unknown = assertThrows(StatusException.class, () -> Utils.getItemHandle("bogus/1/catalog/2"));
		assertEquals(StatusException.StatusExceptionCode.ITEM_TYPE_NOT_FOUND, unknown.getStatusCode());

		StatusException notNumeric = assertThrows(StatusException.class, () -> Utils.convertToInteger("12a"));
		assertEquals(StatusException.StatusExceptionCode.URL_FORMAT_EXCEPTION, notNumeric.getStatusCode());
	}
}
