package com.ixdedor.common.core.io;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.DecimalFormat;

public class CurrencySerializer extends JsonSerializer<Float> {

	@Override
	public void serialize(Float value, JsonGenerator jgen,
			SerializerProvider provider) throws IOException,
			JsonProcessingException {
		
		DecimalFormat df = new DecimalFormat("#.##");
		String formatValue = df.format(value);
		jgen.writeRawValue(formatValue);
	}

}
