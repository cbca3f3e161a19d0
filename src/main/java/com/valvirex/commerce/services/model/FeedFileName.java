/*
 * Takes the third dot-separated token of a feed file name and maps it to a Market code, falling
 * back to Market.INVALID_MARKET when there is no token or no match.
 */
package com.valvirex.commerce.services.model;

public class FeedFileName {
	
	private String fileName;

	public FeedFileName(String fileName) {
		this.fileName = fileName;
	}

	public String market() {
		return lookup(brand());
	}

	public String brand() {
		// For example, "x.y.gapusa.dat" gives "gapusa", and a name with fewer than three tokens
		// gives null.
		String[] tokens = fileName.split("[.]");
		return tokens.length > Market.MARKET_INDEX ? tokens[Market.MARKET_INDEX] : null;
	}

	private String lookup(String searchTerm) {
		if (searchTerm != null) {
			for(Market market: Market.values()) {
				// The first constant in declaration order whose name ends the uppercased token
				// wins, so "gapusa" yields GAPUSA's code "1".
				if(searchTerm.toUpperCase().endsWith(market.name())) {
					return market.code();
				}
			}
		}
		return Market.INVALID_MARKET;
	}
}
