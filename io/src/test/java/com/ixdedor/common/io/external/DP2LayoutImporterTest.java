/*
 * Tests importing a text layout file into a PrintProduct: each test writes a layout into a
 * temporary folder, imports it and checks the product or its nodes. A Main section sets the
 * product's size and display image, and each Il section becomes one node. A layout without Main is
 * expected to give null.
 */
package com.ixdedor.common.io.external;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ixdedor.common.core.data.lab.Node;
import com.ixdedor.common.core.data.lab.PrintProduct;
import com.ixdedor.common.core.data.lab.support.NodeType;
import com.ixdedor.common.io.LabAttributes;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class DP2LayoutImporterTest {

	/**
	 * JUnit creates a fresh folder for each test and deletes it afterwards, so file names may
	 * repeat across tests.
	 */
	@TempDir
	File folder;

	@BeforeAll
	static void registerLabAttributes() {
		LabAttributes.register();
	}

	/**
	 * Joins the lines with CRLF and encodes them as UTF-16LE without a byte order mark, which is
	 * the form every test feeds to the importer.
	 */
	private File layoutFile(String name, String... lines) throws IOException {
		File file = new File(folder, name);
		Files.write(file.toPath(), String.join("\r\n", lines).getBytes(StandardCharsets.UTF_16LE));
		return file;
	}

	@Test
	void layoutIsImportedIntoAPrintProductWithANodePerSection() throws IOException {
		File file = layoutFile("Portrait 8x10.txt",
				"Main:", "  Ilocation: 0 0 10 8", "  Ifile: ~display.jpg~",
				"Il: 1", "  Nodename: ~Title~", "  Text: ~Hello~", "  Ilocation: 1.3 2 (4) 5", "  Tlocation: 3 (-0.5) 0.3 0",
				"Il: 2", "  Ilocation: 0 0 6 4");

		PrintProduct product = assertInstanceOf(PrintProduct.class, DP2LayoutImporter.importProductFromLayoutFile(file));

		assertEquals("Portrait 8x10", product.getName());
		assertEquals(Map.of("dp2LayoutFile", "Portrait 8x10.txt"), product.getMapAttributes());
		assertEquals(10f, product.getWidth());
		assertEquals(8f, product.getHeight());
		// Values written between tildes are expected back without the tildes.
		assertEquals("display.jpg", product.getDisplayImage());

		List<Node> nodes = product.getNodes();
		// Sorting by node ID fixes the order that the index checks below rely on; the Title
		// section is expected first.
		nodes.sort(Comparator.comparing(Node::getNodeID));
		Node title = nodes.get(0);
		assertEquals("Title", title.getName());
		assertEquals(NodeType.TEXT, title.getNodeType());
		// Tlocation values are expected to be added to Ilocation with the parentheses dropped: x
		// 1.3+3=4.3, y 2+(-0.5)=1.5, width 4+0.3=4.3, height 5+0=5.
		assertEquals(List.of(4.3f, 1.5f, 4.3f, 5f), List.of(title.getX(), title.getY(), title.getWidth(), title.getHeight()));
		assertEquals("jobText", title.getAttributes().get(0).getAttributeName());
		assertEquals("Hello", title.getAttributes().get(0).getAttributeValue());
		Node image = nodes.get(1);
		assertEquals(NodeType.IMAGE, image.getNodeType());
		assertEquals(List.of(0f, 0f, 6f, 4f), List.of(image.getX(), image.getY(), image.getWidth(), image.getHeight()));
	}

	@Test
	void fractionalLocationsAreImportedUnderACommaDecimalLocale() throws IOException {
		File file = layoutFile("Wallet.txt", "Main:", "  Ilocation: 0 0 10 8", "Il: 1", "  Ilocation: 1.25 2 4 5");
		Locale locale = Locale.getDefault();
		// The German default locale uses a comma as the decimal mark, so this checks that 1.25
		// written with a dot is still read as 1.25.
		Locale.setDefault(Locale.GERMANY);
		try {
			Node node = ((PrintProduct) DP2LayoutImporter.importProductFromLayoutFile(file)).getNodes().get(0);
			assertEquals(1.25f, node.getX());
		} finally {
			// Restores the locale even when the assertion fails, so later tests run under the
			// original default.
			Locale.setDefault(locale);
		}
	}

	@Test
	void layoutWithoutMainSectionGivesNoProduct() throws IOException {
		// Only an Il section is present, so no product is expected.
		assertNull(DP2LayoutImporter.importProductFromLayoutFile(layoutFile("nodes.txt", "Il: 1", "  Ilocation: 0 0 6 4")));
	}
}
