/*
 * Checks Money arithmetic and equality: deducting an amount and a percentage, the floor at zero,
 * equality that ignores scale, and a NULL value that every deduction passes through unchanged.
 */
package com.valvirex.commerce.services.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.math.BigDecimal;

import org.junit.Test;

public class MoneyTest {

	@Test
	public void deductsAmountsAndPercentages() {
		assertEquals("37.50", Money.money("50.00").deduct(new BigDecimal("12.5")).toString());
		assertEquals(Money.money("40"), Money.money("50.00").deductPercent(new BigDecimal("20")));
		// Equality and hash code ignore scale, so 1.5 and 1.50 are the same money.
		assertEquals(Money.money("1.5"), Money.money("1.50"));
		assertEquals(Money.money("1.5").hashCode(), Money.money("1.50").hashCode());
	}

	@Test
	public void deductionFloorsAtZero() {
		// 10.00 less 12.50 would be -2.50; the result is held at 0.00.
		assertEquals("0.00", Money.money("10.00").deduct(new BigDecimal("12.50")).toString());
	}

	@Test
	public void nullMoneyPassesThroughBothDeductions() {
		// An empty string parses to the shared NULL instance, which prints as an empty string.
		assertSame(Money.NULL, Money.money(""));
		assertSame(Money.NULL, Money.NULL.deduct(BigDecimal.ONE));
		assertSame(Money.NULL, Money.NULL.deductPercent(BigDecimal.ONE));
		assertEquals("", Money.NULL.toString());
	}
}
