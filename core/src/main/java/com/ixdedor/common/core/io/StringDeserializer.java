/*
 * Reads whatever JSON value is at the current position as a tree and returns its JSON text. An
 * object field {"a":1} becomes that text, and a JSON string "x" keeps its quotes.
 */
package com.ixdedor.common.core.io;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class StringDeserializer extends JsonDeserializer<String> {

	@Override
	public String deserialize(JsonParser parser, DeserializationContext context) throws IOException,
			JsonProcessingException {
			
		TreeNode treeNode = parser.readValueAsTree(); 
			
		return treeNode.toString();
	}			
}
