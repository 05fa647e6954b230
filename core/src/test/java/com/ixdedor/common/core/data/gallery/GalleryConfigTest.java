/*
 * Checks that GalleryConfig.merge returns a config in which values set on the receiver win and
 * unset values come from the argument. It also checks that clone returns a distinct object
 * carrying the receiver's name and flags.
 */
package com.ixdedor.common.core.data.gallery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com.ixdedor.common.core.data.gallery.support.VandoTheme;
import com.ixdedor.common.core.data.support.ShipmentType;
import org.junit.jupiter.api.Test;

import java.util.Date;

class GalleryConfigTest {

	@Test
	void mergeFillsUnsetValuesFromTheOriginalAndKeepsItsOwn() {
		GalleryConfig original = new GalleryConfig("original");
		original.setID(1);
		original.setTax(7.5f);
		original.setTaxDigitalDownload(6f);
		original.setShipmentType(ShipmentType.PICKUP);
		original.setTheme(VandoTheme.DARK);

		GalleryConfig update = new GalleryConfig("update");
		update.setID(2);
		update.setTheme(VandoTheme.LIGHT);
		update.setTaxDigitalDownload(5f);
		update.setShipStartDate(new Date(86400000L));
		update.setGalleries(3);
		update.setActive(false);

		// update sets no tax and no shipment type, so merged takes 7.5 and PICKUP from original,
		// while update's own ID 2, LIGHT theme and download tax of 5 are kept.
		GalleryConfig merged = update.merge(original);
		assertEquals(2, merged.getID());
		assertEquals(7.5f, merged.getTax());
		assertEquals(ShipmentType.PICKUP, merged.getShipmentType());
		assertEquals(VandoTheme.LIGHT, merged.getTheme());
		assertEquals(5f, merged.getTaxDigitalDownload());
		// A config with nothing set takes the original's download tax of 6, which shows the value
		// counts as unset on a fresh config.
		assertEquals(6f, new GalleryConfig("plain").merge(original).getTaxDigitalDownload());
		assertEquals(new Date(86400000L), merged.getShipStartDate());
		assertEquals(3, merged.getGalleries());
		assertFalse(merged.isActive());

		// With a null argument the receiver's own values come back, here ID 2.
		assertEquals(2, update.merge(null).getID());
		GalleryConfig clone = update.clone();
		assertNotSame(update, clone);
		assertEquals("update", clone.getName());
		assertFalse(clone.isActive());
	}
}
