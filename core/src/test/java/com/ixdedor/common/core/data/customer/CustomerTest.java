/*
 * Tests customer ids, plan expiry and date-only JSON. Generated ids are seven characters long,
 * validate in either letter case, and fail once a character is changed or removed. A plan stays
 * active through its whole expiration day, and signup and expiration dates are written without a
 * time and read back as midnight.
 */
package com.ixdedor.common.core.data.customer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixdedor.common.core.data.customer.support.CustomerAccountUtils;
import com.ixdedor.common.core.data.support.CommonItemRegistryInitializer;
import com.ixdedor.common.core.utils.Utils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.Map;

class CustomerTest {

	@BeforeAll
	static void registerItemTypes() {
		CommonItemRegistryInitializer.INSTANCE.init();
	}

	/**
	 * Builds a Date for the given day and time in the default zone, the zone the date-only
	 * formatter also uses by default, so the expected midnights line up.
	 */
	private static Date at(LocalDate day, LocalTime time) {
		return Date.from(day.atTime(time).atZone(ZoneId.systemDefault()).toInstant());
	}

	@Test
	void generatedCustomerIdsValidateAndChangedIdsAreRefused() {
		for (long seed : new long[] { 0, 1, 31, 12345, 16777262, 28629150 }) {
			String id = CustomerAccountUtils.generateNewCustID(seed);
			assertEquals(7, id.length());
			assertTrue(CustomerAccountUtils.validateCustomerID(id), id);
			assertTrue(CustomerAccountUtils.validateCustomerID(id.toLowerCase()), id);
			// Replaces the third character with a different digit, so validation must fail on the
			// change whatever that character was.
			char changed = id.charAt(2) == '9' ? '8' : '9';
			assertFalse(CustomerAccountUtils.validateCustomerID(id.substring(0, 2) + changed + id.substring(3)), id);
			assertFalse(CustomerAccountUtils.validateCustomerID(id.substring(1)), id);
		}
		// These two seeds must give different ids.
		assertNotEquals(CustomerAccountUtils.generateNewCustID(16777262), CustomerAccountUtils.generateNewCustID(16777293));
	}

	@Test
	void planIsActiveThroughTheWholeExpirationDayOnly() {
		CustomerPlan plan = new CustomerPlan();
		// A freshly built plan is not active.
		assertFalse(plan.isActive());
		LocalDate today = LocalDate.now();

		// Expiring at today's midnight still counts as active, while one second before yesterday's
		// midnight does not, so expiry is judged by calendar day.
		plan.setExpirationDate(at(today, LocalTime.MIDNIGHT));
		assertTrue(plan.isActive());
		plan.setExpirationDate(at(today.plusDays(1), LocalTime.MIDNIGHT));
		assertTrue(plan.isActive());
		plan.setExpirationDate(at(today.minusDays(1), LocalTime.of(23, 59, 59)));
		assertFalse(plan.isActive());
	}

	@Test
	void dateOnlyFieldsAreWrittenWithoutTimeAndReadBack() {
		LocalDate signup = LocalDate.of(2025, 3, 14);
		Customer customer = new Customer();
		customer.setCustID("M9Y9E9S");
		customer.setSignupDate(at(signup, LocalTime.of(15, 9, 26)));
		CustomerPlan plan = new CustomerPlan();
		plan.setName("Pro");
		plan.setExpirationDate(at(signup.plusYears(1), LocalTime.NOON));
		customer.setPlan(plan);

		String json = Utils.serializeToString(customer);
		Map<String, Object> written = Utils.getMapFromJsonString(json);
		// The afternoon signup time and the noon expiry both come out as bare days, and the
		// expiration falls one year after signup.
		assertEquals("2025-03-14", written.get("signupDate"));
		assertEquals("2026-03-14", ((Map<?, ?>) written.get("plan")).get("expirationDate"));
		assertEquals("M9Y9E9S", written.get("custID"));

		Customer read = Utils.deserialize(Customer.class, json);
		// Reading back gives midnight of each day, so the time of day is lost in the round trip.
		assertEquals(at(signup, LocalTime.MIDNIGHT), read.getSignupDate());
		assertEquals(at(signup.plusYears(1), LocalTime.MIDNIGHT), read.getPlan().getExpirationDate());
		assertEquals("customer/M9Y9E9S", read.getItemHandle().getLocation());
	}
}
