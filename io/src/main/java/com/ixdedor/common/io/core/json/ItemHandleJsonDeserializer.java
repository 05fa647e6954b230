/*
 * Jackson deserializer that parses a JSON string holding a full location into an IItemHandle
 * through Utils, and turns parse failures into IOException.
 */
package com.ixdedor.common.io.core.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.support.StatusException;
import com.ixdedor.common.core.utils.Utils;

import java.io.IOException;

public class ItemHandleJsonDeserializer extends JsonDeserializer<IItemHandle> {

	@Override
	public IItemHandle deserialize(JsonParser p, DeserializationContext ctxt)
			throws IOException, JsonProcessingException {
		
		try {
			JsonToken token = p.getCurrentToken();
			String refURL = null;
			// For any token other than a string, refURL stays null and is still passed to the
			// parser.
			if(token == JsonToken.VALUE_STRING) {
				refURL = p.getText();
			}
			return Utils.getItemHandleFromFullLocation(refURL);
		} catch(StatusException e) {
			throw new IOException(e);
		}
	}

}
