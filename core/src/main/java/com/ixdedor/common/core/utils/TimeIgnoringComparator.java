package com.ixdedor.common.core.utils;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.Date;

/**
 * Compares dates by their calendar day, ignoring the time of day.
 */
public class TimeIgnoringComparator implements Comparator<Date> {

	@Override
	public int compare(Date date1, Date date2) {
		return toDay(date1).compareTo(toDay(date2));
	}

	private static LocalDate toDay(Date date) {
		// The day is taken in the JVM default zone, so the same pair can compare differently under
		// another zone; a null date throws NullPointerException.
		return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}
}
