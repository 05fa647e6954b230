/*
 * Parses the JSON text as year-month-day with this thread's date-only formatter, which gives
 * midnight of that day in the formatter's time zone.
 */
package com.ixdedor.common.core.io;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.ixdedor.common.core.CommonFormats;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

/**
 * Reads a date written without its time of day.
 */
public class DateOnlyDeserializer extends JsonDeserializer<Date> {

	@Override
	public Date deserialize(JsonParser parser, DeserializationContext context) throws IOException,
			JsonProcessingException {
		try {
			// Text that does not match the pattern goes to handleWeirdStringValue, which by
			// default throws an invalid-format error unless a registered problem handler supplies
			// a date.
			return CommonFormats.DATE_ONLY_FORMAT.get().parse(parser.getText());
		} catch (ParseException e) {
			return (Date) context.handleWeirdStringValue(Date.class, parser.getText(), e.getMessage());
		}
	}
}
