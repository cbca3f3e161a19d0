/*
 * Checks how stores compare, by number and by brand, and the shortened legacy store number.
 */
package com.valvirex.commerce.services.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StoreTest {

	private final Store gap = new Store("0012", "GAP", "1", "2", "3", "4", "5");
	private final Store lowerCaseGap = new Store("0034", "gap", "1", "2", "3", "4", "5");

	@Test
	public void comparesStores() {
		// hasDifferentBrandFrom treats "GAP" and "gap" as different brands, while
		// canTransferStockTo still lets stock move between them.
		assertTrue(gap.canTransferStockTo(lowerCaseGap));
		assertTrue(gap.hasDifferentBrandFrom(lowerCaseGap));
		assertTrue(gap.isDifferentFrom(lowerCaseGap));
		// isDifferentFrom looks at the number alone: a store built only from "0012" matches gap.
		assertFalse(gap.isDifferentFrom(new Store("0012")));
		// Here "0012" drops its first character to give the three-character "012".
		assertEquals("012", gap.legacyStoreNumber());
	}

	@Test
	public void refusesTransferToAnotherBrand() {
		Store otherBrand = new Store("0056", "ON", "1", "2", "3", "4", "5");

		assertFalse(gap.canTransferStockTo(otherBrand));
		assertFalse(gap.hasDifferentBrandFrom(new Store("0078", "GAP", "1", "2", "3", "4", "5")));
	}
}
