/*
 * Runs once from top to bottom. It initialises the item and serializer registries and registers
 * two lab attributes. It then builds a small catalog, links it to a service and round-trips it
 * through the JSON serializer, printing the handles read back. Next it writes a tiny layout text
 * file to a temporary folder, imports it as a print product and prints its size, attributes and
 * nodes. Last, it generates a customer ID and checks it.
 */
package com.ixdedor.common.example;

import com.ixdedor.common.core.data.Service;
import com.ixdedor.common.core.data.constants.ConstantsRegistry;
import com.ixdedor.common.core.data.constants.impl.NodeLabAttribute;
import com.ixdedor.common.core.data.constants.impl.ProductLabAttribute;
import com.ixdedor.common.core.data.customer.support.CustomerAccountUtils;
import com.ixdedor.common.core.data.lab.Catalog;
import com.ixdedor.common.core.data.lab.CollectionProduct;
import com.ixdedor.common.core.data.lab.ImageOptionCategory;
import com.ixdedor.common.core.data.lab.Node;
import com.ixdedor.common.core.data.lab.PrintProduct;
import com.ixdedor.common.core.data.lab.Product;
import com.ixdedor.common.core.data.lab.ProductGroup;
import com.ixdedor.common.core.data.support.CommonItemRegistryInitializer;
import com.ixdedor.common.core.io.IQViews;
import com.ixdedor.common.core.utils.LinkingUtil;
import com.ixdedor.common.io.core.IOData;
import com.ixdedor.common.io.core.ItemSerializerDeserializer;
import com.ixdedor.common.io.core.ItemSerializerDeserializerRegistry;
import com.ixdedor.common.io.external.DP2LayoutImporter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * How a caller uses the library: registries, lab attributes, a linked catalog as JSON, a DP2 layout and a customer ID.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// Both singleton registries are initialised before anything else, because the JSON handler
		// is later fetched from the same serializer registry.
		CommonItemRegistryInitializer.INSTANCE.init();
		ItemSerializerDeserializerRegistry.INSTANCE.init();

		// Both attributes, with IDs 1 and 2, are added to the singleton constants registry before
		// the catalog is built or the layout imported.
		ProductLabAttribute layoutFile = new ProductLabAttribute();
		layoutFile.setID(1);
		layoutFile.setName("dp2LayoutFile");
		ConstantsRegistry.getInstance().addConstant(layoutFile);
		NodeLabAttribute jobText = new NodeLabAttribute();
		jobText.setID(2);
		jobText.setName("jobText");
		ConstantsRegistry.getInstance().addConstant(jobText);

		// The tree is one catalog holding one group of two products and one image option category.
		// The service sits outside the tree and is only passed to the linking call.
		Service service = new Service();
		service.setID(1);
		Catalog catalog = new Catalog();
		catalog.setID(2);
		catalog.setName("Portraits");
		ProductGroup group = new ProductGroup();
		group.setID(3);
		PrintProduct print = new PrintProduct();
		print.setID(4);
		print.setName("8x10 print");
		CollectionProduct collection = new CollectionProduct();
		collection.setID(5);
		collection.setName("Collage");
		group.getProducts().add(print);
		group.getProducts().add(collection);
		catalog.getProductGroups().add(group);
		ImageOptionCategory imageOptions = new ImageOptionCategory();
		imageOptions.setID(6);
		catalog.getCategories().add(imageOptions);
		// Called once, after the whole tree is assembled, with the service as the first argument.
		LinkingUtil.setAllLinksForCatalog(service, catalog);

		ItemSerializerDeserializer json = ItemSerializerDeserializerRegistry.INSTANCE.getSerializerDeserializer("application/json");
		// One IOData, with a local REST base address and the FullNested view, is shared by the
		// write and the read.
		IOData data = new IOData(null, null, "http://localhost:8081/rest", IQViews.FullNested.class);
		String written = json.serializeToString(data, catalog);
		System.out.println("Catalog as JSON: " + written.length() + " characters");
		// The loop below indexes group 0 and category 0, which exist because exactly one of each
		// was added above.
		Catalog read = json.deserialize(data, Catalog.class, written);
		System.out.println("Read back: " + read.getItemHandle());
		for (Product product : read.getProductGroups().get(0).getProducts()) {
			System.out.println("  " + product.getClass().getSimpleName() + " " + product.getName() + ": " + product.getItemHandle());
		}
		System.out.println("  " + read.getCategories().get(0).getClass().getSimpleName() + ": " + read.getCategories().get(0).getItemHandle());

		Path folder = Files.createTempDirectory("dp2");
		File layout = folder.resolve("Wallet.txt").toFile();
		folder.toFile().deleteOnExit();
		// deleteOnExit removes entries in reverse order of registration, so the file goes before
		// its folder.
		layout.deleteOnExit();
		String lines = "Main:\r\n  Ilocation: 0 0 10 8\r\nIl: 1\r\n  Text: ~Hello~\r\n  Ilocation: 1 1 4 2\r\n";
		// Encoded as UTF-16 little-endian without a byte-order mark, with CRLF line breaks.
		Files.write(layout.toPath(), lines.getBytes(StandardCharsets.UTF_16LE));
		// The cast throws ClassCastException if the importer returns any other Product subtype.
		PrintProduct imported = (PrintProduct) DP2LayoutImporter.importProductFromLayoutFile(layout);
		System.out.println("Imported " + imported.getName() + " " + imported.getWidth() + "x" + imported.getHeight() + " " + imported.getMapAttributes());
		for (Node node : imported.getNodes()) {
			System.out.println("  node " + node.getNodeID() + " " + node.getNodeType() + " at " + node.getX() + "," + node.getY());
		}

		// The fresh ID is passed straight back to the validator, and the boolean result is
		// printed.
		String custID = CustomerAccountUtils.generateNewCustID(12345);
		System.out.println("Customer ID " + custID + " valid: " + CustomerAccountUtils.validateCustomerID(custID));
	}
}
