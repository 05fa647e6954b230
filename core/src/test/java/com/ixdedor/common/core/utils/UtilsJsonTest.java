/*
 * Checks the Utils JSON helpers: writing an item and reading it back from a string, a reader or a
 * file as the right Product subclass, and reading into plain maps and lists. It also covers
 * writing with a view that limits fields, merging JSON into an existing bean, and reporting
 * malformed input.
 */
package com.ixdedor.common.core.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixdedor.common.core.CommonFormats;
import com.ixdedor.common.core.data.Service;
import com.ixdedor.common.core.data.lab.CollectionProduct;
import com.ixdedor.common.core.data.lab.NonPrintProduct;
import com.ixdedor.common.core.data.lab.Product;
import com.ixdedor.common.core.data.support.CommonItemRegistryInitializer;
import com.ixdedor.common.core.io.IQViews;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

class UtilsJsonTest {

	@TempDir
	File folder;

	/**
	 * Fills the common item registry once, before any test writes or reads items.
	 */
	@BeforeAll
	static void registerItemTypes() {
		CommonItemRegistryInitializer.INSTANCE.init();
	}

	/**
	 * Builds a fresh collection product on each call, with service 1 as its parent, so its handle
	 * is service/1/product/5 and the tests share no state.
	 */
	private static CollectionProduct collection() {
		Service service = new Service();
		service.setID(1);
		CollectionProduct product = new CollectionProduct();
		product.setID(5);
		product.setName("Collage");
		product.setMaxImages(3);
		product.setRetiredOn(new Date(86400000L));
		product.setParentHandle(service.getItemHandle());
		return product;
	}

	@Test
	void itemsAndListsGoToJsonAndBack() throws IOException {
		String json = Utils.serializeToString(collection());

		// Reading into the base Product type still yields a CollectionProduct, so the written JSON
		// carries enough type data to pick the subclass.
		Product fromString = Utils.deserialize(Product.class, json);
		assertInstanceOf(CollectionProduct.class, fromString);
		assertEquals("service/1/product/5", fromString.getItemHandle().getLocation());
		assertEquals(new Date(86400000L), fromString.getRetiredOn());
		assertEquals(3, ((CollectionProduct) Utils.deserialize(Product.class, new StringReader(json))).getMaxImages());
		File file = new File(folder, "product.json");
		Files.writeString(file.toPath(), json);
		assertEquals("Collage", Utils.deserialize(Product.class, file).getName());

		Map<String, Object> map = Utils.getMapFromJsonString(json);
		// In the raw map, a collection product's type is "collection" and its id comes back as
		// Integer 5.
		assertEquals("collection", map.get("type"));
		assertEquals(5, map.get("id"));

		// The element type is passed explicitly; the second product has no ID and no parent, and
		// it is still written with the type "nonPrintProduct".
		String list = Utils.serializeListToString(Product.class, Arrays.asList(collection(), new NonPrintProduct()));
		List<Object> entries = Utils.getListFromJsonString(list);
		assertEquals(2, entries.size());
		assertEquals("nonPrintProduct", ((Map<?, ?>) entries.get(1)).get("type"));
	}

	@Test
	void viewSerializationWritesHandlesAsLocationsAndLeavesOutOtherViews() {
		// The Basic view writes the handle as its location string under "resource" and the retired
		// date in the SQL date format, and drops maxImages and optionGroups.
		Map<String, Object> basic = Utils.getMapFromJsonString(Utils.serializeToStringWithView(collection(), IQViews.Basic.class));

		assertEquals("service/1/product/5", basic.get("resource"));
		assertEquals(CommonFormats.SQL_DATE_FORMAT.get().format(new Date(86400000L)), basic.get("retiredOn"));
		assertTrue(!basic.containsKey("maxImages") && !basic.containsKey("optionGroups"));
	}

	@Test
	void mergeUpdatesAnExistingBeanWithAndWithoutAChildClass() {
		CollectionProduct target = new CollectionProduct();
		target.setID(9);
		target.setDescription("kept");

		// Only fields present in the JSON change: the description "kept" stays, the resource
		// string becomes the item handle, and the date with an explicit offset reads as one day
		// after the epoch.
		Utils.mergeFromJsonString(target, CollectionProduct.class, "{\"name\":\"Collage\",\"maxImages\":3,"
				+ "\"resource\":\"service/1/product/5\",\"retiredOn\":\"1970-01-02T00:00:00.000+0000\"}");
		assertEquals("Collage", target.getName());
		assertEquals(3, target.getMaxImages());
		assertEquals("kept", target.getDescription());
		assertEquals("service/1/product/5", target.getItemHandle().getLocation());
		assertEquals(new Date(86400000L), target.getRetiredOn());

		Service service = new Service();
		service.setName("old");
		// With null passed as the class, the merge still applies, and the JSON key serviceName
		// sets the service's name.
		Utils.mergeFromJsonString(service, null, "{\"serviceName\":\"Lab\"}");
		assertEquals("Lab", service.getName());
	}

	@Test
	void malformedJsonIsReportedInsteadOfReadAsNothing() {
		// Truncated JSON throws UncheckedIOException from each entry point, whether string, reader
		// or merge, rather than giving back null or an empty object.
		assertThrows(UncheckedIOException.class, () -> Utils.deserialize(Service.class, "{\"serviceName\":"));
		assertThrows(UncheckedIOException.class, () -> Utils.deserialize(Service.class, new StringReader("{\"serviceName\":")));
		assertThrows(UncheckedIOException.class, () -> Utils.mergeFromJsonString(new Service(), null, "{\"serviceName\":\"Lab\","));
	}
}
