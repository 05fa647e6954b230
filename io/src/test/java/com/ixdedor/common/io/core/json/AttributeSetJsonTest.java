/*
 * Drives the attribute-set serializers and deserializers directly through a plain Jackson parser
 * and generator. The tests check that the "type" field picks the set subclass and that
 * "attribute-def" references resolve to registered constants. They also check that IOUtils writes
 * attribute-set and node ID pairs as compact JSON and reads them back.
 */
package com.ixdedor.common.io.core.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixdedor.common.core.data.lab.Attribute;
import com.ixdedor.common.core.data.lab.option.NodeAttributeSet;
import com.ixdedor.common.core.data.lab.option.OptionAttributeSet;
import com.ixdedor.common.core.data.lab.option.ProductAttributeSet;
import com.ixdedor.common.core.data.support.CommonItemRegistryInitializer;
import com.ixdedor.common.core.data.support.StatusException;
import com.ixdedor.common.io.LabAttributes;
import com.ixdedor.common.io.core.support.IOUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.io.StringWriter;
import java.util.AbstractMap.SimpleEntry;
import java.util.List;

class AttributeSetJsonTest {

	/**
	 * A plain ObjectMapper with no modules, used only to create parsers and generators and to read
	 * trees.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	@BeforeAll
	static void registerItemTypesAndLabAttributes() {
		CommonItemRegistryInitializer.INSTANCE.init();
		LabAttributes.register();
	}

	/**
	 * Calls the deserializer with a null context, so these deserializers must work without one.
	 */
	private static OptionAttributeSet read(JsonDeserializer<OptionAttributeSet> deserializer, String json) throws IOException {
		return deserializer.deserialize(MAPPER.createParser(json), null);
	}

	/**
	 * The generator is flushed before the buffer is read; without that the writer could still be
	 * empty. The output is parsed into a tree for field checks.
	 */
	private static JsonNode write(JsonSerializer<OptionAttributeSet> serializer, OptionAttributeSet set) throws IOException {
		StringWriter writer = new StringWriter();
		JsonGenerator generator = MAPPER.createGenerator(writer);
		serializer.serialize(set, generator, MAPPER.getSerializerProvider());
		generator.flush();
		return MAPPER.readTree(writer.toString());
	}

	@Test
	void attributeSetsAreReadWithTheirTypeAndRegisteredAttributes() throws IOException {
		// The attribute-def is a full URL ending in nodeattribute/2, and it resolves to the node
		// constant with ID 2, named jobText.
		OptionAttributeSet nodeSet = read(new AttributeSetJsonDeserializer(), "{\"type\":\"Node\",\"attributes\":[{\"value\":\"Hello\","
				+ "\"attribute-def\":\"http://localhost:8081/rest/nodeattribute/2\"}],\"nodes\":[{\"resource\":\"node/9\"}]}");
		assertInstanceOf(NodeAttributeSet.class, nodeSet);
		Attribute text = nodeSet.getAttributes().get(0);
		assertEquals("jobText", text.getAttributeName());
		assertEquals("Hello", text.getAttributeValue());

		// The full deserializer also accepts a relative reference, productattribute/1, which
		// resolves to the constant with ID 1.
		OptionAttributeSet productSet = read(new AttributeSetFullJsonDeserializer(),
				"{\"type\":\"Product\",\"attributes\":[{\"value\":\"a.dp2\",\"attribute-def\":\"productattribute/1\"}]}");
		assertInstanceOf(ProductAttributeSet.class, productSet);
		assertEquals("dp2LayoutFile", productSet.getAttributes().get(0).getAttributeName());
	}

	@Test
	void serializersWriteTheAttributesAndType() throws IOException {
		ProductAttributeSet set = new ProductAttributeSet();
		Attribute attribute = new Attribute();
		attribute.setAttributeValue("a.dp2");
		set.getAttributes().add(attribute);

		JsonNode written = write(new AttributeSetJsonSerializer(), set);
		// The set's type is written as "Product" even though the attribute has no constant bound.
		assertEquals("Product", written.get("type").asText());
		assertEquals("a.dp2", written.get("attributes").get(0).get("value").asText());
		// The full serializer writes a "nodes" array for a node set even when it has no nodes,
		// here with size 0.
		assertEquals(0, write(new AttributeSetFullJsonSerializer(), new NodeAttributeSet()).get("nodes").size());
	}

	@Test
	void attributeSetAndNodePairsGoToJsonAndBack() throws StatusException {
		List<SimpleEntry<Integer, Integer>> pairs = List.of(new SimpleEntry<>(1, 1), new SimpleEntry<>(2, 1), new SimpleEntry<>(2, 2));

		// Each pair becomes an object with "as" for the key and "n" for the value, in list order.
		String json = IOUtils.writeKeyValuePairsForAttributeSetAndNodes(pairs);

		assertEquals("[{\"as\":1,\"n\":1},{\"as\":2,\"n\":1},{\"as\":2,\"n\":2}]", json);
		// Reading gives back equal pairs in the same order.
		assertEquals(pairs, IOUtils.readKeyValuePairsForAttributeSetAndNodes(json));
	}
}
