/*
 * Writes a Float as a bare JSON number with at most two decimals, so 2.456 becomes 2.46 and 3.0
 * becomes 3.
 */
package com.ixdedor.common.core.io;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencySerializer extends JsonSerializer<Float> {

	@Override
	public void serialize(Float value, JsonGenerator jgen,
			SerializerProvider provider) throws IOException,
			JsonProcessingException {
		
		// Locale.ROOT fixes the decimal separator as '.', whatever the default locale.
		DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
		String formatValue = df.format(value);
		jgen.writeRawValue(formatValue);
	}

}
