/*
 * Maps brand-plus-country names to a market code string. Lookup is either by exact name through
 * with() or by name suffix in FeedFileName.
 */
package com.valvirex.commerce.services.model;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public enum Market {

	GAPUSA("1"),
	GPOUSA("1"),
	GAPCAN("4"),
	GPOCAN("4"),
	ONUSA("1"),
	ONCAN("4"),
	BRUSA("1"),
	BROUSA("1"),
	BRFSUSA("1"),
	BRCAN("4"),
	BRFSCAN("4"),
	ATHUSA("2"),
	ONOUSA("1"),
	GPKUSA("1"),
	GPUSA("1"),
	GPCAN("4");
	
	private String code;

	/**
	 * Index of the file-name token that FeedFileName reads, and INVALID_MARKET is its fallback
	 * code.
	 */
	public static final int MARKET_INDEX = 2;
	public static final String INVALID_MARKET = "-1";

	/**
	 * Filled once from values() in the static block, keyed by constant name.
	 */
	private static Map<String, Market> marketMap = new HashMap<String, Market>();

	static {
		for (Market market : Market.values()) {
			marketMap.put(market.name(), market);
		}
	}

	Market(String code) {
		this.code = code;
	}
	
	public String code() {
		return this.code;
	}

	/**
	 * Concatenates the two arguments and then uppercases them, so with("gap", "usa") finds GAPUSA.
	 * An unknown pair returns null, and a null argument becomes the text "null" inside the key.
	 */
	public static Market with(String brand, String country) {
		return marketMap.get(StringUtils.upperCase(brand + country));
	}

}
