/*
 * Holds one item's style, color, organizational and season data along with its SKU mappings and
 * promotions, and flattens them into a string-keyed map for price lookup. The first SKU mapping
 * supplies the unit price, markdown flag and vendor flag. setPupPromotions sorts the promotions
 * and filters them by that markdown flag, so mappings must be added through getSkuMappings before
 * promotions are set. priceLookupInformation then reads the stored promotions for the promotional
 * price and descriptions. styleColorNumber is sliced by position: characters 0 to 5 are the style,
 * 6 and 7 the color, and the rest the market.
 */
package com.valvirex.commerce.services.model;

import com.valvirex.commerce.services.model.promotion.Indicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class Item {
	
	private String styleColorNumber;
	private String description;
	private String programNumber;
	
	private String divisionNumber;
	private String departmentNumber;
	private String corporateNumber;
	private String companyNumber;
	private String colorDescription;
	private String colorCode;

	private String seasonYear;
	private String seasonCode;
	private String specialIndicator;
	private String brand;
	private String market;
	private String channel;
	/**
	 * This is the mutable list handed out by getSkuMappings, and only its first entry is ever
	 * read.
	 */
	private List<SkuMapping> skuMappings = new ArrayList<SkuMapping>();
	/**
	 * It starts empty so that priceLookupInformation works before setPupPromotions is called.
	 */
	private PupPromotions pupPromotions = new PupPromotions(new ArrayList<PupPromotion>());
	private List<ItemSize> allSizes;
	public static final String ITEM_MAINTENANCE_RECORD = "04";
	
	/**
	 * Requires styleColorNumber to be set with at least six characters, because the style number
	 * is sliced from it.
	 */
	public Map<String, Object> priceLookupInformation() {
		Map<String, Object> priceLookupMap = new HashMap<String, Object>();
		priceLookupMap.put(Constants.ITEM_DESCRIPTION, description);
		priceLookupMap.put(Constants.STYLE_COLOR_NUMBER, styleColorNumber);
		priceLookupMap.put(Constants.STYLE_NUMBER, getStyleNumber(styleColorNumber));
		// Building the promotions reads the first SKU mapping's unit price, so an item with
		// promotions must also have a mapping.
		if (pupPromotions.isThereAny()) priceLookupMap.put(Constants.PROMOTIONS, promotions());
		priceLookupMap.put(Constants.COLOR_CODE, colorCode);
		priceLookupMap.put(Constants.COLOR_DESCRIPTION, colorDescription);
		priceLookupMap.put(Constants.PROGRAM_NUMBER, programNumber);
		if (skuMapping() != null){
			// putAll runs after the item's own keys, so a mapping key with the same name replaces
			// the item's value, and IS_VENDOR is written afterwards, so it wins over any mapping
			// value.
			priceLookupMap.putAll(skuMapping().priceLookup());
			priceLookupMap.put(Constants.IS_VENDOR, isVendor());
		}
		// A null or empty size list leaves ALL_SIZES out of the map entirely.
		if(CollectionUtils.isNotEmpty(allSizes)){
			priceLookupMap.put(Constants.ALL_SIZES, allSizes);
		}
		return priceLookupMap;
	}
	
	/**
	 * This is the same slice as styleCode(), so "1234560321" gives "123456".
	 */
	private String getStyleNumber(String styleColorNumber) {
		return styleColorNumber.substring(0,6);
	}
	
	/**
	 * Needs at least one SKU mapping, because skuMapping() returns null for an empty list. Sorting
	 * happens before filtering by the first mapping's markdown flag, and the filter keeps the
	 * sorted order.
	 */
	public void setPupPromotions(PupPromotions pupPromotions) {
		Indicator markdown = skuMapping().getMarkdownFlag();
		PupPromotions orderedPromotions = pupPromotions.order();
		this.pupPromotions = orderedPromotions.onlyApplicable(markdown);
	}

	private Map<String, Object> promotions() {
		Map<String, Object> promotions = new HashMap<String,Object>();
		// promoPrice is Money.NULL when no single-unit promotion remains, and Money.NULL formats
		// as an empty string.
		promotions.put(Constants.PROMO_PRICE, promoPrice().toString());
		promotions.put(Constants.SUP_DESCRIPTIONS, pupPromotions.supDescriptions());
		promotions.put(Constants.PUP_DESCRIPTIONS, pupPromotions.pupDescriptions());
		return promotions;
	}

	Money promoPrice() {
		return pupPromotions.promotionalPrice(skuMapping().unitPrice());
	}
	
	public Money getPrice() {
		return skuMapping().unitPrice();
	}

	/**
	 * Only the first mapping counts. On an empty list this returns null, and getPrice, isVendor
	 * and promoPrice then throw NullPointerException.
	 */
	private SkuMapping skuMapping() {
		if (!skuMappings.isEmpty()) {
			return skuMappings.get(0);
		}
		return null;
	}

	public String isVendor() {
		return skuMapping().getIsVendorUpc();
	}
	
	public String styleCode() {
		return styleColorNumber.substring(0, 6);
	}
	
	/**
	 * Returns the characters at indexes 6 and 7, so "1234560321" gives "03", and needs at least
	 * eight characters. It is separate from the colorCode field, which is the value
	 * priceLookupInformation puts in the map.
	 */
	public String colorCode() {
		return styleColorNumber.substring(6, 8);
	}
	
	/**
	 * Returns everything from index 8, so "1234560321" gives "21", and an eight-character number
	 * gives an empty string.
	 */
	public String marketCode() {
		return styleColorNumber.substring(8);
	}

	public String getStyleColorNumber() {
		return styleColorNumber;
	}

	public void setStyleColorNumber(String styleColorNumber) {
		this.styleColorNumber = styleColorNumber;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getProgramNumber() {
		return programNumber;
	}

	public void setProgramNumber(String programNumber) {
		this.programNumber = programNumber;
	}

	public String getDivisionNumber() {
		return divisionNumber;
	}

	public void setDivisionNumber(String divisionNumber) {
		this.divisionNumber = divisionNumber;
	}

	public String getDepartmentNumber() {
		return departmentNumber;
	}

	public void setDepartmentNumber(String departmentNumber) {
		this.departmentNumber = departmentNumber;
	}

	public String getCorporateNumber() {
		return corporateNumber;
	}

	public void setCorporateNumber(String corporateNumber) {
		this.corporateNumber = corporateNumber;
	}

	public String getCompanyNumber() {
		return companyNumber;
	}

	public void setCompanyNumber(String companyNumber) {
		this.companyNumber = companyNumber;
	}

	public String getColorDescription() {
		return colorDescription;
	}

	public void setColorDescription(String colorDescription) {
		this.colorDescription = colorDescription;
	}

	public String getColorCode() {
		return colorCode;
	}

	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}

	public String getSeasonYear() {
		return seasonYear;
	}

	public void setSeasonYear(String seasonYear) {
		this.seasonYear = seasonYear;
	}

	public String getSeasonCode() {
		return seasonCode;
	}

	public void setSeasonCode(String seasonCode) {
		this.seasonCode = seasonCode;
	}

	public String getSpecialIndicator() {
		return specialIndicator;
	}

	public void setSpecialIndicator(String specialIndicator) {
		this.specialIndicator = specialIndicator;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	/**
	 * Returns the live list, so mappings added through it are what skuMapping() and
	 * setPupPromotions read.
	 */
	public List<SkuMapping> getSkuMappings() {
		return skuMappings;
	}

	public List<ItemSize> getAllSizes() {
		return allSizes;
	}

	public void setAllSizes(List<ItemSize> allSizes) {
		this.allSizes = allSizes;
	}
	
	public static String getITEM_MAINTENANCE_RECORD() {
		return ITEM_MAINTENANCE_RECORD;
	}
	
}
