/*
 * Covers PupPromotions, which sorts promotions, filters them by markdown indicator, prices a unit
 * by chaining the promotions that cover one item, and splits descriptions into those with one item
 * (SUP) and the rest (PUP). Each promotion is built by promotion(), which binds JSON so enum
 * fields are given by constant name. order() and onlyApplicable return lists that the price and
 * description methods then read.
 */
package com.valvirex.commerce.services.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valvirex.Json;
import com.valvirex.commerce.services.model.promotion.Indicator;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class PupPromotionsTest {

	@Test
	public void chainsSingleUnitDiscountsInOrder() {
		// order() puts the PROGRAM promotion before the DIVISION one, so the PROGRESSIVE dollar
		// deduction runs before the percentage; the two-item promotion plays no part in the price.
		PupPromotions promotions = promotions(
				promotion("20% off", "DIVISION", "PERCENTAGE", "ALL", 1, "20", "BUCKET"),
				promotion("2 for 80", "DEPARTMENT", "NET_SALE_DOLLAR", "ALL", 2, "80", "NET"),
				promotion("5 off", "PROGRAM", "DOLLAR", "RETAIL", 1, "5", "PROGRESSIVE")).order();

		// 50.00 - 5 = 45.00, then 20% off gives 36.00.
		assertEquals(Money.money("36.00"), promotions.promotionalPrice(Money.money("50.00")));
		assertEquals(Arrays.asList("5 off", "20% off"), promotions.supDescriptions());
		assertEquals(Arrays.asList("2 for 80"), promotions.pupDescriptions());
		assertTrue(promotions.isThereAny());
	}

	@Test
	public void ordersByLevelRankThenDiscountType() {
		// The input order differs from the expected one, so the result comes from sorting alone.
		PupPromotions promotions = promotions(
				promotion("division net", "DIVISION", "NET_SALE_DOLLAR", "ALL", 2, "1", "NET"),
				promotion("concurrent net", "STORE_CONCURRENT", "NET_SALE_DOLLAR", "ALL", 2, "1", "NET"),
				promotion("program dollar", "PROGRAM", "DOLLAR", "ALL", 2, "1", "NET"),
				promotion("program percent", "PROGRAM", "PERCENTAGE", "ALL", 2, "1", "NET"),
				promotion("standalone dollar", "STORE_STANDALONE", "DOLLAR", "ALL", 2, "1", "NET"));

		// Expected rank is STORE_STANDALONE, PROGRAM, DIVISION, then STORE_CONCURRENT; within
		// PROGRAM, PERCENTAGE comes before DOLLAR.
		assertEquals(Arrays.asList("standalone dollar", "program percent", "program dollar", "division net", "concurrent net"),
				promotions.order().pupDescriptions());
	}

	@Test
	public void keepsPromotionsForAllOrTheGivenIndicator() {
		PupPromotion forAll = promotion("all", "DIVISION", "PERCENTAGE", "ALL", 2, "1", "NET");
		PupPromotion retail = promotion("retail", "PROGRAM", "PERCENTAGE", "RETAIL", 2, "1", "NET");
		PupPromotion markdownStandalone = promotion("markdown standalone", "STORE_STANDALONE", "PERCENTAGE", "MARKDOWN", 2, "1", "NET");

		// For RETAIL, promotions marked ALL or RETAIL are kept and the MARKDOWN one is dropped,
		// even though it is STORE_STANDALONE.
		assertEquals(Arrays.asList("all", "retail"),
				promotions(forAll, retail, markdownStandalone).onlyApplicable(Indicator.RETAIL).pupDescriptions());
	}

	@Test
	public void keepsOnlyStoreStandalonePromotionsWhenAnyApply() {
		PupPromotion forAll = promotion("all", "DIVISION", "PERCENTAGE", "ALL", 2, "1", "NET");
		PupPromotion standalone = promotion("standalone", "STORE_STANDALONE", "PERCENTAGE", "ALL", 2, "1", "NET");
		PupPromotion markdownStandalone = promotion("markdown standalone", "STORE_STANDALONE", "PERCENTAGE", "MARKDOWN", 2, "1", "NET");

		// Once a kept promotion is STORE_STANDALONE, only standalone ones remain, so "all" goes;
		// the MARKDOWN standalone is already out by indicator.
		assertEquals(Arrays.asList("standalone"),
				promotions(forAll, standalone, markdownStandalone).onlyApplicable(Indicator.RETAIL).pupDescriptions());
	}

	@Test
	public void givesNoPriceWithoutSingleUnitPromotions() {
		PupPromotions multiUnitOnly = promotions(promotion("2 for 80", "DEPARTMENT", "NET_SALE_DOLLAR", "ALL", 2, "80", "NET"));

		// With no promotion covering a single item there is nothing to chain, so the result is
		// Money.NULL, not the unchanged 50.00.
		assertSame(Money.NULL, multiUnitOnly.promotionalPrice(Money.money("50.00")));
		assertEquals(Collections.emptyList(), multiUnitOnly.supDescriptions());
		// An empty list reports that there are no promotions.
		assertFalse(promotions().isThereAny());
	}

	/**
	 * The description is spliced into the JSON unescaped, so it must hold no quote character, and
	 * the value is written as a bare number.
	 */
	private static PupPromotion promotion(String description, String level, String discountType, String indicator, int itemsCount, String value,
			String type) {
		return Json.bind("{'description': '" + description + "', 'promoLevelQualifier': '" + level + "', 'discountTypeIndicator': '"
				+ discountType + "', 'promoIndicator': '" + indicator + "', 'discountItemsCount': " + itemsCount + ", 'discountValue': "
				+ value + ", 'promoTypeIndicator': '" + type + "'}", PupPromotion.class);
	}

	private static PupPromotions promotions(PupPromotion... promotions) {
		return new PupPromotions(Arrays.asList(promotions));
	}
}
