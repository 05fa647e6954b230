/*
 * Keeps date patterns as per-thread SimpleDateFormat instances: each thread builds its own on its
 * first get(), because a SimpleDateFormat holds mutable parsing state and cannot be shared between
 * threads.
 */
package com.ixdedor.common.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public interface CommonFormats {

	/**
	 * Includes milliseconds and a numeric zone offset such as +0100.
	 */
	public final static ThreadLocal<DateFormat> IQ_DATETIME_FORMAT = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
	public final static ThreadLocal<DateFormat> SQL_DATE_FORMAT    = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
	public final static ThreadLocal<DateFormat> DATE_ONLY_FORMAT   = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd"));

	public final static ThreadLocal<DateFormat> IQ_OLD_DATE_FORMAT = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyyMMdd"));
}
