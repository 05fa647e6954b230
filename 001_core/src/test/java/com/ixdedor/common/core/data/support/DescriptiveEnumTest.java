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

class DescriptiveEnumTest {

	@Test
	void creditCardsAreValidatedByNumberAndSecurityCode() {
		assertTrue(CreditCardType.VISA.isValid("4111111111111111", "123"));
		assertTrue(CreditCardType.AMEX.isValid("378282246310005", "1234"));
		assertFalse(CreditCardType.AMEX.isValid("378282246310005", "123"));
		assertFalse(CreditCardType.MASTERCARD.isValid("4111111111111111", "123"));
		assertFalse(CreditCardType.VISA.isValid(null, "123"));

		CreditCard card = new CreditCard();
		card.setExpirationDate(Date.from(LocalDate.of(2027, 3, 1).atStartOfDay(ZoneId.systemDefault()).toInstant()));
		assertEquals("03/2027", card.getExpirationDateAsString());
		assertEquals("03", card.getExpirationMonth());
		assertEquals("27", card.getExpirationYear2());
		assertEquals("2027", card.getExpirationYear4());
	}

	@Test
	void enumsAreFoundByIdValueAndName() {
		assertSame(ImageTone.BW, DescriptiveEnumRegistry.getEnumForId(ImageTone.class, 1));
		assertSame(ImageTone.SEPIA, DescriptiveEnumRegistry.getEnumForString(ImageTone.class, "sepia"));
		assertNull(DescriptiveEnumRegistry.getEnumForId(ImageTone.class, null));
		assertSame(ImageTone.BW, ImageTone.getToneByName("BW"));
		assertSame(ImageTone.ORIGINAL, ImageTone.getToneByName(null));

		assertSame(EmailFormat.HTML, EmailFormat.getEmailFormatFromValue("html"));
		assertSame(EmailFormat.TEXT, EmailFormat.getEmailFormatFromValue(null));

		assertSame(IQViews.ExtendedNested.class, IQViews.ViewName.find("extendedNested").getView());
		assertNull(IQViews.ViewName.find("nested"));

		assertEquals("x-iq-keyword", CommonHeaders.KEYWORD);
	}
}
