/*
 * Checks that a feed file name yields a brand and a market code, and that names with too few
 * tokens or an unlisted brand and country fall back to the invalid market.
 */
package com.valvirex.commerce.services.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FeedFileNameTest {

	@Test
	public void brandIsTheThirdTokenAndMarketItsCode() {
		FeedFileName feedFileName = new FeedFileName("price.feed.gapcan.txt");

		assertEquals("gapcan", feedFileName.brand());
		assertEquals("4", feedFileName.market());
		// Market.with accepts lower-case input here and upper-case input on the next line.
		assertEquals(Market.GAPCAN, Market.with("gap", "can"));
		assertEquals("2", Market.with("ATH", "USA").code());
	}

	@Test
	public void tooFewTokensOrAnUnknownBrandGiveAnInvalidMarket() {
		// "price.gapusa" has only two dot-separated tokens, so no brand is found and the market is
		// the invalid one.
		assertNull(new FeedFileName("price.gapusa").brand());
		assertEquals(Market.INVALID_MARKET, new FeedFileName("price.gapusa").market());
		assertEquals(Market.INVALID_MARKET, new FeedFileName("price.feed.gapmex.txt").market());
		assertNull(Market.with("gap", "mex"));
	}
}
