/*
 * Maps feed codes to the promotion enums and checks that unknown codes give null. Also checks how
 * each discount type applies its value under a promotion type, and how level qualifiers and
 * discount types rank against each other.
 */
package com.valvirex.commerce.services.model.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valvirex.commerce.services.model.Money;

import java.math.BigDecimal;

import org.junit.Test;

public class PromotionCodesTest {

	private static final Money FIFTY = Money.money("50.00");

	@Test
	public void looksUpFeedCodes() {
		assertEquals(Indicator.MARKDOWN, Indicator.getIndicator("M"));
		// Indicator has two lookups over different code sets: getIndicator takes letters such as
		// "M", and getIndicatorForMarkdown takes numeric strings such as "1" and "-1", so each
		// rejects the other's codes.
		assertEquals(Indicator.MARKDOWN, Indicator.getIndicatorForMarkdown("1"));
		assertEquals(Indicator.ALL, Indicator.getIndicatorForMarkdown("-1"));
		assertEquals(LevelQualifier.STORE_STANDALONE, LevelQualifier.getLevelQualifier("2"));
		assertEquals(TypeIndicator.PROGRESSIVE, TypeIndicator.getTypeIndicator("2"));
		assertEquals(DiscountTypeIndicator.NET_SALE_DOLLAR, DiscountTypeIndicator.discountTypeIndicator("N"));
	}

	@Test
	public void unknownFeedCodesGiveNull() {
		assertNull(Indicator.getIndicator("1"));
		assertNull(Indicator.getIndicatorForMarkdown("M"));
		assertNull(LevelQualifier.getLevelQualifier("6"));
		assertNull(TypeIndicator.getTypeIndicator("4"));
		assertNull(DiscountTypeIndicator.discountTypeIndicator("X"));
	}

	@Test
	public void dollarDeductsOnlyWhenProgressive() {
		assertEquals(Money.money("45.00"), DiscountTypeIndicator.DOLLAR.applyDiscount(FIFTY, new BigDecimal("5"), TypeIndicator.PROGRESSIVE));
		// A DOLLAR discount subtracts only under PROGRESSIVE; under BUCKET the result is the value
		// itself, 5.00, not 50.00 less 5.
		assertEquals(Money.money("5.00"), DiscountTypeIndicator.DOLLAR.applyDiscount(FIFTY, new BigDecimal("5"), TypeIndicator.BUCKET));
	}

	@Test
	public void percentageAndNetSaleDiscounts() {
		// PERCENTAGE takes 20 percent off 50.00, giving 40.00.
		assertEquals(Money.money("40.00"), DiscountTypeIndicator.PERCENTAGE.applyDiscount(FIFTY, new BigDecimal("20"), TypeIndicator.BUCKET));
		// NET_SALE_DOLLAR gives its value, 30.00, as the price instead of subtracting it.
		assertEquals(Money.money("30.00"), DiscountTypeIndicator.NET_SALE_DOLLAR.applyDiscount(FIFTY, new BigDecimal("30"), TypeIndicator.NET));
	}

	@Test
	public void comparesByRankNotFeedOrder() {
		// compareWith returns a rank difference, not just a sign: NET_SALE_DOLLAR sits two ranks
		// ahead of DOLLAR, and PROGRAM two ahead of DIVISION.
		assertEquals(-2, DiscountTypeIndicator.NET_SALE_DOLLAR.compareWith(DiscountTypeIndicator.DOLLAR));
		assertEquals(-2, LevelQualifier.PROGRAM.compareWith(LevelQualifier.DIVISION));
		assertTrue(LevelQualifier.STORE_STANDALONE.compareWith(LevelQualifier.STORE_CONCURRENT) < 0);
	}
}
