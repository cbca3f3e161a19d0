package com.valvirex.commerce.services.model;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class SkuMappingTest {

	@Test
	public void buildsTheSkuAndGeneratesItsUpc() {
		SkuMapping skuMapping = new SkuMapping("123456789", "0032", "32W");
		skuMapping.setPosNumber("0456213");
		skuMapping.generateUPC();

		assertEquals("1234567890032", skuMapping.getSku());
		Map<String, Object> lookup = skuMapping.priceLookup();
		assertEquals("0456213", lookup.get(SkuMapping.POS_NUMBER));
		assertEquals("0032", lookup.get(SkuMapping.SIZE_CODE));
		assertEquals("32W", lookup.get(SkuMapping.SIZE_DESCRIPTION));
		// "1" + "456213" + "0032", then the EAN-13 check digit 7.
		assertEquals("145621300327", lookup.get(SkuMapping.UPC));
		assertEquals("", lookup.get(SkuMapping.UNIT_PRICE));
	}

	@Test
	public void aPosNumberOfAnotherLengthGetsPrefixFourAndAnExtraCheckDigit() {
		// Doubling every second digit of 123450032 from the right sums to 22, giving 8; the EAN-13
		// check digit of 41234500328 is 6.
		assertEquals("412345003286", new UPCGenerator().generate("12345", "0032"));
	}
}
