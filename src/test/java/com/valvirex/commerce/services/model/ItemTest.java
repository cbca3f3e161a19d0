/*
 * Exercises the price lookup map an Item builds. Each test starts from the same base item from
 * item(), may add one SKU mapping and promotions bound from JSON, and then checks which keys the
 * map holds and their values. One test also checks how the style-color number is sliced into
 * codes.
 */
package com.valvirex.commerce.services.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valvirex.Json;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

public class ItemTest {

	/**
	 * A SKU mapping with a RETAIL markdown flag and a unit price of 20.00; its POS number, size
	 * and upc surface in the lookup map under the SkuMapping keys.
	 */
	private static final String SKU_MAPPING = "{'posNumber': '0123456', 'size': {'code': '0002', 'description': 'S', 'upc': '112345600025'},"
			+ " 'isVendorUpc': 'Y', 'price': {'unitPrice': 20.00, 'markdownFlag': 'RETAIL'}}";

	@Test
	public void looksUpThePriceWithPromotions() {
		Item item = item();
		item.getSkuMappings().add(Json.bind(SKU_MAPPING, SkuMapping.class));
		item.setAllSizes(Arrays.asList(new ItemSize("0002", "S"), new ItemSize("0004", "M")));
		// Both promotions suit a RETAIL markdown flag: "3 for 40" covers three items and "25% off"
		// covers one.
		item.setPupPromotions(new PupPromotions(Arrays.asList(Json.bind("[{'description': '3 for 40', 'promoLevelQualifier': 'DEPARTMENT',"
				+ " 'discountTypeIndicator': 'NET_SALE_DOLLAR', 'promoIndicator': 'ALL', 'discountItemsCount': 3, 'discountValue': 40.00},"
				+ " {'description': '25% off', 'promoLevelQualifier': 'DIVISION', 'discountTypeIndicator': 'PERCENTAGE',"
				+ " 'promoIndicator': 'RETAIL', 'discountItemsCount': 1, 'discountValue': 25}]", PupPromotion[].class))));

		Map<String, Object> lookup = item.priceLookupInformation();

		assertEquals("Tee", lookup.get(Constants.ITEM_DESCRIPTION));
		assertEquals("123456789", lookup.get(Constants.STYLE_COLOR_NUMBER));
		assertEquals("123456", lookup.get(Constants.STYLE_NUMBER));
		assertEquals("002", lookup.get(Constants.COLOR_CODE));
		assertEquals("Red", lookup.get(Constants.COLOR_DESCRIPTION));
		assertEquals("P1", lookup.get(Constants.PROGRAM_NUMBER));
		assertEquals("0123456", lookup.get(SkuMapping.POS_NUMBER));
		assertEquals("0002", lookup.get(SkuMapping.SIZE_CODE));
		assertEquals("S", lookup.get(SkuMapping.SIZE_DESCRIPTION));
		assertEquals("112345600025", lookup.get(SkuMapping.UPC));
		assertEquals("20.00", lookup.get(SkuMapping.UNIT_PRICE));
		assertEquals("Y", lookup.get(Constants.IS_VENDOR));
		assertEquals(item.getAllSizes(), lookup.get(Constants.ALL_SIZES));
		Map<?, ?> promotions = (Map<?, ?>) lookup.get(Constants.PROMOTIONS);
		// Only the one-item 25% discount changes the price, so 20.00 less 25% gives 15.00; the
		// three-item promotion shows up only among the PUP descriptions.
		assertEquals("15.00", promotions.get(Constants.PROMO_PRICE));
		assertEquals(Arrays.asList("25% off"), promotions.get(Constants.SUP_DESCRIPTIONS));
		assertEquals(Arrays.asList("3 for 40"), promotions.get(Constants.PUP_DESCRIPTIONS));
		// The item's price and vendor flag equal the mapping's unitPrice and isVendorUpc values.
		assertEquals(Money.money("20.00"), item.getPrice());
		assertEquals("Y", item.isVendor());
	}

	@Test
	public void leavesOutKeysWithNothingToPut() {
		Item item = item();
		// With no SKU mapping, no promotions and an empty size list, only the six item fields
		// remain; ALL_SIZES and PROMOTIONS are left out rather than put with empty values.
		item.setAllSizes(Arrays.<ItemSize>asList());

		assertEquals(new HashSet<String>(Arrays.asList(Constants.ITEM_DESCRIPTION, Constants.STYLE_COLOR_NUMBER, Constants.STYLE_NUMBER,
				Constants.COLOR_CODE, Constants.COLOR_DESCRIPTION, Constants.PROGRAM_NUMBER)), item.priceLookupInformation().keySet());
	}

	@Test
	public void leavesOutPromotionsForTheOtherMarkdownFlag() {
		Item item = item();
		item.getSkuMappings().add(Json.bind(SKU_MAPPING, SkuMapping.class));
		// The only promotion is for MARKDOWN while the mapping's flag is RETAIL, so none applies
		// and the PROMOTIONS key is absent.
		item.setPupPromotions(new PupPromotions(Arrays.asList(Json.bind("{'description': 'Markdowns 30% off', 'promoLevelQualifier': 'DIVISION',"
				+ " 'discountTypeIndicator': 'PERCENTAGE', 'promoIndicator': 'MARKDOWN', 'discountItemsCount': 1, 'discountValue': 30}",
				PupPromotion.class))));

		assertFalse(item.priceLookupInformation().containsKey(Constants.PROMOTIONS));
	}

	@Test
	public void slicesTheStyleColorNumber() {
		Item item = item();

		// The nine characters of 123456789 split into 0 to 5 as the style code, 6 to 7 as the
		// color code and 8 as the market code; colorCode() gives this slice, "78", not the "002"
		// set through setColorCode.
		assertEquals("123456", item.styleCode());
		assertEquals("78", item.colorCode());
		assertEquals("9", item.marketCode());
	}

	/**
	 * Base item for every test; its style-color number feeds both the sliced codes and the
	 * STYLE_COLOR_NUMBER and STYLE_NUMBER entries.
	 */
	private Item item() {
		Item item = new Item();
		item.setStyleColorNumber("123456789");
		item.setDescription("Tee");
		item.setColorCode("002");
		item.setColorDescription("Red");
		item.setProgramNumber("P1");
		return item;
	}
}
