/*
 * Checks that GalleryOrder keeps its product entries with the package entry first and links each
 * entry back to the order through handle and OID. It also checks that a JSON round trip brings
 * every entry subclass back in the same order.
 */
package com.ixdedor.common.core.data.order;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ixdedor.common.core.data.Service;
import com.ixdedor.common.core.data.support.CommonItemRegistryInitializer;
import com.ixdedor.common.core.utils.Utils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

class GalleryOrderTest {

	/**
	 * Runs once before the test, so the common item registry is filled before any order is built,
	 * written or read.
	 */
	@BeforeAll
	static void registerItemTypes() {
		CommonItemRegistryInitializer.INSTANCE.init();
	}

	private static List<Class<?>> classes(List<?> entries) {
		return entries.stream().<Class<?>>map(Object::getClass).toList();
	}

	@Test
	void orderListsPackagesFirstAndGoesToJsonAndBackWithEveryEntryType() {
		Service service = new Service();
		service.setID(1);
		GalleryOrder order = new GalleryOrder();
		order.setID(7);
		order.setParentHandle(service.getItemHandle());
		order.addOrderItem(new PrintProductEntry());
		// setOrderItems keeps the print entry added before it, because the expected list still
		// holds that entry behind the package entry.
		order.setOrderItems(List.of(new CollectionProductEntry(), new PackageEntry(), new ImageDownloadProductEntry()));
		order.addOrderItem(new NonPrintProductEntry());

		List<AbstractProductEntry> items = order.getOrderItems();
		assertEquals(List.of(PackageEntry.class, PrintProductEntry.class, CollectionProductEntry.class,
				ImageDownloadProductEntry.class, NonPrintProductEntry.class), classes(items));
		for (AbstractProductEntry entry : items) {
			// Each entry's order handle nests under the parent service's handle: service 1 and
			// order 7 give service/1/galleryorder/7.
			assertEquals("service/1/galleryorder/7", entry.getGalleryOrderHandle().getLocation());
			assertSame(order.getOID(), entry.getGalleryOrderOID());
		}

		GalleryOrder read = Utils.deserialize(GalleryOrder.class, Utils.serializeToString(order));
		assertEquals(classes(items), classes(read.getOrderItems()));
		// The first entry read back carries an OID equal to the original order's, so the
		// back-reference survives serialization.
		assertEquals(order.getOID(), read.getOrderItems().get(0).getGalleryOrderOID());
	}
}
