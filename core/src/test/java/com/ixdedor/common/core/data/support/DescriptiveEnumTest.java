/*
 * Checks card-type validation and expiry-date formatting on CreditCard, and lookup of descriptive
 * enums and view names by id, string and name, including what a null or unknown key gives.
 */
package com.ixdedor.common.core.data.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixdedor.common.core.CommonHeaders;
import com.ixdedor.common.core.data.gallery.support.ImageTone;
import com.ixdedor.common.core.io.IQViews;
import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.stream.IntStream;

class DescriptiveEnumTest {

	@Test
	void creditCardsAreValidatedByNumberAndSecurityCode() {
		assertTrue(CreditCardType.VISA.isValid("4111111111111111", "123"));
		assertTrue(CreditCardType.AMEX.isValid("378282246310005", "1234"));
		// The same AMEX number fails with a three-digit code, so the accepted code length depends
		// on the card type.
		assertFalse(CreditCardType.AMEX.isValid("378282246310005", "123"));
		// A number that is valid for VISA is rejected for MASTERCARD, so the number is checked
		// against the type and not only on its own.
		assertFalse(CreditCardType.MASTERCARD.isValid("4111111111111111", "123"));
		// A null number gives false rather than an exception.
		assertFalse(CreditCardType.VISA.isValid(null, "123"));

		CreditCard card = new CreditCard();
		card.setExpirationDate(Date.from(LocalDate.of(2027, 3, 1).atStartOfDay(ZoneId.systemDefault()).toInstant()));
		// The expiry string is a zero-padded month, a slash and the four-digit year, and the
		// two-digit year is the last two digits of the four-digit one.
		assertEquals("03/2027", card.getExpirationDateAsString());
		assertEquals("03", card.getExpirationMonth());
		assertEquals("27", card.getExpirationYear2());
		assertEquals("2027", card.getExpirationYear4());

		// 20000 cards spread over 50 years and 12 months are formatted in parallel, and each must
		// match String.format, so expiry formatting must not mix values between threads.
		assertTrue(IntStream.range(0, 20000).parallel().allMatch(i -> {
			CreditCard expiring = new CreditCard();
			LocalDate month = LocalDate.of(2000 + i % 50, 1 + i % 12, 1);
			expiring.setExpirationDate(Date.from(month.atStartOfDay(ZoneId.systemDefault()).toInstant()));
			return String.format("%02d/%d", month.getMonthValue(), month.getYear()).equals(expiring.getExpirationDateAsString());
		}));
	}

	@Test
	void enumsAreFoundByIdValueAndName() {
		assertSame(ImageTone.BW, DescriptiveEnumRegistry.getEnumForId(ImageTone.class, 1));
		assertSame(ImageTone.SEPIA, DescriptiveEnumRegistry.getEnumForString(ImageTone.class, "sepia"));
		// A null id gives null rather than an exception.
		assertNull(DescriptiveEnumRegistry.getEnumForId(ImageTone.class, null));
		assertSame(ImageTone.BW, ImageTone.getToneByName("BW"));
		// A null tone name falls back to ORIGINAL, and a null email format value falls back to
		// TEXT, rather than to null.
		assertSame(ImageTone.ORIGINAL, ImageTone.getToneByName(null));

		assertSame(EmailFormat.HTML, EmailFormat.getEmailFormatFromValue("html"));
		assertSame(EmailFormat.TEXT, EmailFormat.getEmailFormatFromValue(null));

		assertSame(IQViews.ExtendedNested.class, IQViews.ViewName.find("extendedNested").getView());
		// "nested" matches no view name, so find returns null.
		assertNull(IQViews.ViewName.find("nested"));

		assertEquals("x-iq-keyword", CommonHeaders.KEYWORD);
	}
}
