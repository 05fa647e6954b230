/*
 * Writes a Date as a year-month-day string with this thread's date-only formatter and drops the
 * time, so a mid-afternoon moment comes out as just its day in the formatter's zone.
 */
package com.ixdedor.common.core.io;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.ixdedor.common.core.CommonFormats;

import java.io.IOException;
import java.util.Date;

/**
 * Writes a date without its time of day.
 */
public class DateOnlySerializer extends JsonSerializer<Date> {

	@Override
	public void serialize(Date value, JsonGenerator gen, SerializerProvider provider) throws IOException,
			JsonProcessingException {
		gen.writeString(CommonFormats.DATE_ONLY_FORMAT.get().format(value));
	}
}
