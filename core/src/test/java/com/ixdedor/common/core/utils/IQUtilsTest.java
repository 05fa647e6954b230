/*
 * Checks IQUtils helpers for file names and extensions, phone numbers, dates, digests, CSV
 * strings, locale date formatting in a fixed zone, and writing, copying and reading files.
 */
package com.ixdedor.common.core.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

class IQUtilsTest {

	/**
	 * JUnit makes a fresh directory for each test and removes it afterwards, so files written here
	 * do not outlast the test.
	 */
	@TempDir
	File folder;

	@Test
	void fileNamesAndExtensions() {
		// A path with back slashes still yields only its last part, so both slash kinds act as
		// separators.
		assertEquals("IMG_1.JPG", IQUtils.getFileName("C:\\photos\\IMG_1.JPG"));
		assertEquals("photos/2024/", IQUtils.getFilePath("photos/2024/a.b.jpg"));
		// Only the last dot starts the extension, so "a.b.jpg" keeps "a.b" as its name and ".jpg",
		// dot included, as its extension.
		assertEquals("a.b", IQUtils.getFileNameWithoutExtention("photos/2024/a.b.jpg"));
		assertEquals(".jpg", IQUtils.getFileExtention("photos/a.b.jpg"));
		// The content type is the bare extension, without the dot.
		assertEquals("png", IQUtils.getContentType("logo.png"));
		// The suffix goes in before the extension, and the directory part is dropped.
		assertEquals("a_thumb.jpg", IQUtils.appendFileSuffix("photos/a.jpg", "_thumb"));
		assertEquals("a.png.jpg", IQUtils.getFileNameWithJpegExtention("a.png"));
		// png counts as supported and stays as it is; gif gets ".jpg" appended after its own
		// extension rather than replacing it.
		assertEquals("a.png", IQUtils.getFileNameWithSupportedExtension("a.png"));
		assertEquals("a.gif.jpg", IQUtils.getFileNameWithSupportedExtension("a.gif"));
	}

	@Test
	void phoneNumbersDatesDigestsAndCsv() {
		// With true, the country prefix and punctuation are dropped and the ten digits are split
		// 3-3-4 with dashes; with false the digits stay unbroken.
		assertEquals("555-123-4567", IQUtils.normalizePhoneNumber("+1 (555) 123.4567", true));
		assertEquals("5551234567", IQUtils.normalizePhoneNumber("555-123-4567", false));

		Date march14 = Date.from(LocalDate.of(2025, 3, 14).atStartOfDay(ZoneId.systemDefault()).toInstant());
		Date march24 = Date.from(LocalDate.of(2025, 3, 24).atStartOfDay(ZoneId.systemDefault()).toInstant());
		// The day becomes year*10000 + month*100 + day in the default zone; null gives 0.
		assertEquals(20250314, IQUtils.getDateAsInt(march14));
		assertEquals(0, IQUtils.getDateAsInt(null));
		// Ten days apart gives 10 as first minus second and -10 the other way round; a null first
		// date gives 1 and a null second date gives -1.
		assertEquals(10, IQUtils.subtractDays(march24, march14));
		assertEquals(-10, IQUtils.subtractDays(march14, march24));
		assertEquals(1, IQUtils.subtractDays(null, march14));
		assertEquals(-1, IQUtils.subtractDays(march14, null));

		// The digest comes back as lowercase hex.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", IQUtils.getMD5("abc".getBytes(StandardCharsets.UTF_8)));
		assertEquals("1,2,3", IQUtils.getCsvStringFromList(List.of(1, 2, 3)));
		// An empty list gives null, not an empty string.
		assertNull(IQUtils.getCsvStringFromList(List.of()));
		assertEquals("4,5", IQUtils.getCsvStringFromIntArray(new int[] { 4, 5 }));
	}

	@Test
	void easternSummerTimeIsShownWithDaylightSaving() {
		// The default zone is set to UTC and restored in finally, so later tests keep their zone
		// even when the assertion fails.
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			// 16:00 UTC passed through getLocaleFormattedDate must equal noon in the short
			// date-time format, a four-hour shift that matches eastern time under daylight saving.
			String noon = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date.from(Instant.parse("2025-07-01T12:00:00Z")));
			assertEquals(noon, IQUtils.getLocaleFormattedDate(Date.from(Instant.parse("2025-07-01T16:00:00Z"))));
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	void filesAreWrittenReadAndCopied() throws IOException {
		File original = new File(folder, "order.txt");
		File copy = new File(folder, "copy.txt");

		// Non-ASCII text checks that the bytes are written, copied and read back as UTF-8 without
		// change.
		assertTrue(IQUtils.writeFile(original, "Größe 8x10".getBytes(StandardCharsets.UTF_8)));
		assertTrue(IQUtils.copyFile(original, copy));

		assertEquals("Größe 8x10", IQUtils.readFileToString(copy));
	}
}
