/*
 * Exercises the JSON item codec from the registry on a catalog built by linkedCatalog and linked
 * so that every item has a handle before writing. The tests write the catalog with absolute
 * resource URLs and read it back into the right subclasses, and round-trip a mixed product list.
 * They also resolve a URL into an item through a caller-supplied loader and check that malformed
 * input is reported.
 */
package com.ixdedor.common.io.core.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.AbstractIntegerIdentityItem;
import com.ixdedor.common.core.data.Service;
import com.ixdedor.common.core.data.lab.BackgroundSet;
import com.ixdedor.common.core.data.lab.BackgroundSetCategory;
import com.ixdedor.common.core.data.lab.Catalog;
import com.ixdedor.common.core.data.lab.CollectionProduct;
import com.ixdedor.common.core.data.lab.ImageDownloadProduct;
import com.ixdedor.common.core.data.lab.ImageOptionCategory;
import com.ixdedor.common.core.data.lab.NonPrintProduct;
import com.ixdedor.common.core.data.lab.OrderOptionCategory;
import com.ixdedor.common.core.data.lab.PrintProduct;
import com.ixdedor.common.core.data.lab.Product;
import com.ixdedor.common.core.data.lab.ProductGroup;
import com.ixdedor.common.core.data.lab.option.ImageLevelOptionGroup;
import com.ixdedor.common.core.data.lab.option.Option;
import com.ixdedor.common.core.data.lab.option.OrderLevelOptionGroup;
import com.ixdedor.common.core.data.lab.option.ProductAttributeSet;
import com.ixdedor.common.core.data.lab.option.ProductOptionGroup;
import com.ixdedor.common.core.data.lab.option.TextOption;
import com.ixdedor.common.core.data.support.CommonItemRegistryInitializer;
import com.ixdedor.common.core.data.support.IContextLoader;
import com.ixdedor.common.core.io.IQViews;
import com.ixdedor.common.core.utils.LinkingUtil;
import com.ixdedor.common.core.utils.LoadedHandle;
import com.ixdedor.common.io.core.DeserializeException;
import com.ixdedor.common.io.core.IOData;
import com.ixdedor.common.io.core.ItemSerializerDeserializer;
import com.ixdedor.common.io.core.ItemSerializerDeserializerRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

class JsonIoTest {

	/**
	 * Base prepended to each handle location when writing; items read back report locations
	 * without it.
	 */
	private static final String REST_ROOT = "http://localhost:8081/rest";

	/**
	 * Set once in initRegistries and shared by every test.
	 */
	private static ItemSerializerDeserializer json;

	@BeforeAll
	static void initRegistries() {
		CommonItemRegistryInitializer.INSTANCE.init();
		ItemSerializerDeserializerRegistry.INSTANCE.init();
		json = ItemSerializerDeserializerRegistry.INSTANCE.getSerializerDeserializer("application/json");
	}

	/**
	 * Sets the ID and returns the same item, so the tree can be built in single expressions.
	 */
	private static <T extends AbstractIntegerIdentityItem> T withID(T item, int id) {
		item.setID(id);
		return item;
	}

	/**
	 * Holds one of each product, option and category subclass, so reading back checks every type
	 * choice. Linking at the end gives each item the handle the writer needs.
	 */
	private static Catalog linkedCatalog(Service service) {
		Catalog catalog = withID(new Catalog(), 2);
		ProductGroup group = withID(new ProductGroup(), 3);
		catalog.getProductGroups().add(group);
		PrintProduct print = withID(new PrintProduct(), 4);
		ProductOptionGroup optionGroup = withID(new ProductOptionGroup(), 8);
		Option option = withID(new Option(), 10);
		// An attribute set on option 10 lets the test check that nested sets come back as
		// ProductAttributeSet.
		option.getAttributeSets().add(new ProductAttributeSet());
		optionGroup.getOptions().add(option);
		optionGroup.getOptions().add(withID(new TextOption(), 11));
		print.getOptionGroups().add(optionGroup);
		group.getProducts().addAll(Arrays.asList(print, withID(new CollectionProduct(), 5),
				withID(new ImageDownloadProduct(), 6), withID(new NonPrintProduct(), 7)));

		ImageOptionCategory images = withID(new ImageOptionCategory(), 20);
		images.getOptionGroups().add(withID(new ImageLevelOptionGroup(), 21));
		OrderOptionCategory orders = withID(new OrderOptionCategory(), 22);
		orders.getOptionGroups().add(withID(new OrderLevelOptionGroup(), 23));
		BackgroundSetCategory backgrounds = withID(new BackgroundSetCategory(), 24);
		backgrounds.getBackgroundSets().add(withID(new BackgroundSet(), 25));
		catalog.getCategories().addAll(Arrays.asList(images, orders, backgrounds));

		LinkingUtil.setAllLinksForCatalog(service, catalog);
		return catalog;
	}

	@Test
	void catalogIsWrittenWithResourceUrlsAndReadBackIntoItsSubclasses() throws Exception {
		// The JSON codec is also the registry's default.
		assertSame(json, ItemSerializerDeserializerRegistry.INSTANCE.getDefault());
		// Writes with the FullNested view against the REST root; the first two arguments are left
		// null.
		IOData data = new IOData(null, null, REST_ROOT, IQViews.FullNested.class);
		String written = json.serializeToString(data, linkedCatalog(withID(new Service(), 1)));

		// Reading into a plain Map exposes the raw output: the resource is the root plus the
		// handle location, and categoriesRef holds a collectionURL for the category collection.
		Map<?, ?> tree = json.deserialize(data, Map.class, written);
		assertEquals(REST_ROOT + "/service/1/catalog/2", tree.get("resource"));
		assertEquals(Map.of("collectionURL", REST_ROOT + "/service/1/catalog/2/category"), tree.get("categoriesRef"));

		Catalog read = json.deserialize(data, Catalog.class, written);
		List<Product> products = read.getProductGroups().get(0).getProducts();
		// Product classes and their order survive the round trip.
		assertEquals(Arrays.asList(PrintProduct.class, CollectionProduct.class, ImageDownloadProduct.class, NonPrintProduct.class),
				products.stream().map(Object::getClass).toList());
		// Handles read back are relative: the root is gone from the location.
		assertEquals("service/1/product/5", products.get(1).getItemHandle().getLocation());
		ProductOptionGroup optionGroup = products.get(0).getOptionGroups().get(0);
		assertInstanceOf(TextOption.class, optionGroup.getOptions().get(1));
		assertInstanceOf(ProductAttributeSet.class, optionGroup.getOptions().get(0).getAttributeSets().get(0));
		assertEquals(Arrays.asList(ImageOptionCategory.class, OrderOptionCategory.class, BackgroundSetCategory.class),
				read.getCategories().stream().map(Object::getClass).toList());
		assertInstanceOf(OrderLevelOptionGroup.class, ((OrderOptionCategory) read.getCategories().get(1)).getOptionGroups().get(0));
		// The image option group's handle chains through the catalog and category 20.
		assertEquals("service/1/catalog/2/category/20/optiongroup/21",
				((ImageOptionCategory) read.getCategories().get(0)).getOptionGroups().get(0).getItemHandle().getLocation());
	}

	@Test
	void listOfMixedProductsIsReadBackWithTheirTypes() throws Exception {
		IOData data = new IOData(null, null, REST_ROOT, IQViews.FullNested.class);
		List<Product> products = linkedCatalog(withID(new Service(), 1)).getProductGroups().get(0).getProducts();

		// The four products are written as a list and read back as Products; the fourth is
		// NonPrintProduct 7.
		List<Product> read = json.deserializeList(data, Product.class, json.serializeListToString(data, products));

		assertEquals(products.stream().map(Object::getClass).toList(), read.stream().map(Object::getClass).toList());
		assertEquals("service/1/product/7", read.get(3).getItemHandle().getLocation());
	}

	@Test
	void loadedHandleResolvesAProductThroughTheCallersLoader() throws Exception {
		Service service = withID(new Service(), 1);
		Product product = withID(new NonPrintProduct(), 5);
		IOData data = new IOData(null, null, REST_ROOT);
		// The loader returns service 1 for a Service lookup with identifier "1", and product 5
		// only when asked with that same service as parent; any other request gives null.
		data.setLoader(new IContextLoader() {
			public <T> T getLoadedContext(Class<T> expectedClass, Service parent, IItemHandle handle) {
				if (expectedClass == Service.class && handle.getIdentifier().equals("1")) {
					return expectedClass.cast(service);
				}
				return parent == service && handle.getIdentifier().equals("5") ? expectedClass.cast(product) : null;
			}

			public <T> T getLoadedContext(Class<T> expectedClass, String behavior, IItemHandle handle) {
				return null;
			}

			public void clearCache() {
			}
		});

		// A JSON string holding a full URL is read as a LoadedHandle; the product lookup succeeds
		// only if the loader's own service object comes back as its parent.
		LoadedHandle loaded = json.deserialize(data, LoadedHandle.class, "\"" + REST_ROOT + "/service/1/product/5\"");

		assertSame(product, loaded.getItem());
	}

	@Test
	void malformedJsonGivesDeserializeException() {
		IOData data = new IOData(null, null, REST_ROOT);

		// Truncated JSON gives DeserializeException rather than null or a partly filled catalog.
		assertThrows(DeserializeException.class, () -> json.deserialize(data, Catalog.class, "{\"name\": "));
	}
}
