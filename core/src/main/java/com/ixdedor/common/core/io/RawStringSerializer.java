/*
 * Writes a String into JSON output as-is, without quotes or escaping, so the value must already be
 * valid JSON text; for example {"a":1} becomes a nested object.
 */
package com.ixdedor.common.core.io;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class RawStringSerializer extends JsonSerializer<String> {

	@Override
	public void serialize(String value, JsonGenerator gen,
			SerializerProvider provider) throws IOException,
			JsonProcessingException {			
		gen.writeRawValue(value);
	}
}
