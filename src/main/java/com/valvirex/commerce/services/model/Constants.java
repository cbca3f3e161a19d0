/*
 * String keys for the price lookup map built by Item.priceLookupInformation and for the promotions
 * map nested inside it.
 */
package com.valvirex.commerce.services.model;

public class Constants {
	
	public static final String ITEM_DESCRIPTION = "description";
	public static final String STYLE_COLOR_NUMBER = "styleColorNumber";
	public static final String STYLE_NUMBER = "styleNumber";
	public static final String PROMOTIONS = "promotions";
	public static final String SUP_DESCRIPTIONS = "supDescriptions";
	public static final String PUP_DESCRIPTIONS = "pupDescriptions";
	
	/**
	 * This key belongs to the nested promotions map, where it holds the promotional price as a
	 * formatted string.
	 */
	public static final String PROMO_PRICE = "price";
	public static final String ALL_SIZES = "allSizes";
	public static final String COLOR_DESCRIPTION = "colorDescription";
	public static final String COLOR_CODE = "colorCode";
	public static final String IS_VENDOR = "isVendor";
	
	/**
	 * These values equal the field names code and upc of ItemSize.
	 */
	public static final String SIZE_CODE = "code";
	public static final String UPC = "upc";
	public static final String PROGRAM_NUMBER = "programNumber";

}
