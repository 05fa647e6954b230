/*
 * Converts between a JSON array of objects with integer fields "as" and "n" and a list of integer
 * pairs, taking the key from "as" and the value from "n". Writing builds the array node by node
 * and serializes it. Reading parses the text and walks its elements back into entries, so text
 * from the writer reads back into an equal list, as main checks.
 */
package com.ixdedor.common.io.core.support;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.ixdedor.common.core.data.support.StatusException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IOUtils {

	public static List<SimpleEntry<Integer, Integer>> readKeyValuePairsForAttributeSetAndNodes(String mapping) throws StatusException {

		ObjectMapper mapper = new ObjectMapper();

		List<SimpleEntry<Integer, Integer>> pairs = new ArrayList<SimpleEntry<Integer, Integer>>();

	    // jackson's objectmapper obtained above
	    try {
			// Any parse failure surfaces as a StatusException with BAD_REQUEST. For an array root,
			// elements() yields each object in order, so the list keeps the JSON order.
			JsonNode rootNode = mapper.readTree(mapping);
			
			Iterator<JsonNode> rootIt = rootNode.elements();
			
			while(rootIt.hasNext()) {
				JsonNode currentNode = rootIt.next();
				// asInt gives 0 when the field holds a non-numeric value, so such an entry reads
				// as 0 rather than failing.
				int as = currentNode.get("as").asInt();
				int n  = currentNode.get("n").asInt();
				SimpleEntry<Integer, Integer> entry = new SimpleEntry<Integer, Integer>(as, n);
				pairs.add(entry);
			}
		} catch (JsonProcessingException e) {
			throw new StatusException(StatusException.StatusExceptionCode.BAD_REQUEST, e);
		} catch (IOException e) {
			throw new StatusException(StatusException.StatusExceptionCode.BAD_REQUEST, e);
		}

		return pairs;
	}
	
	public static String writeKeyValuePairsForAttributeSetAndNodes(List<SimpleEntry<Integer, Integer>> mappings) throws StatusException {
		
		ObjectMapper mapper = new ObjectMapper();
		
		StringWriter writer = new StringWriter();
		try {
	
			ArrayNode arrayNode = mapper.createArrayNode();
			
			for(SimpleEntry<Integer, Integer> entry : mappings) {
				ObjectNode current = arrayNode.addObject();
				current.put("as", entry.getKey());
				current.put("n", entry.getValue());
			}
			// For the entries (1,1) and (2,1) this writes [{"as":1,"n":1},{"as":2,"n":1}]. On a
			// failure the stack trace is printed and whatever text the writer holds is returned.
			mapper.writeValue(writer, arrayNode);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return writer.toString();
	
	}
	
	public static void main(String[] args) throws StatusException
	{
		List<SimpleEntry<Integer, Integer>> test = new ArrayList<SimpleEntry<Integer, Integer>>();
		
		test.add(new SimpleEntry<Integer, Integer>(1, 1));
		test.add(new SimpleEntry<Integer, Integer>(2, 1));
		test.add(new SimpleEntry<Integer, Integer>(2, 2));
		test.add(new SimpleEntry<Integer, Integer>(1, 2));
	
		String string = writeKeyValuePairsForAttributeSetAndNodes(test);
		
		System.out.println(string);
		
		List<SimpleEntry<Integer, Integer>> testRead = readKeyValuePairsForAttributeSetAndNodes(string);
		
		// SimpleEntry equality compares key and value, so this prints true when the round trip
		// keeps every pair and its order.
		System.out.println(testRead.equals(test));
	}
}
