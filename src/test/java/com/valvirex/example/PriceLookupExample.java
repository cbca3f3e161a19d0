package com.valvirex.example;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valvirex.commerce.services.model.Item;
import com.valvirex.commerce.services.model.PupPromotion;
import com.valvirex.commerce.services.model.PupPromotions;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The library's example. Binds an item and its promotions from a JSON file, as the services that
 * use these models do, and prints the item's price lookup map as JSON. The file holds
 * {"item": {...}, "promotions": [...]}; see src/test/resources/example/item.json.
 */
public class PriceLookupExample {

	public static void main(String[] args) throws IOException {
		ObjectMapper mapper = new ObjectMapper();
		JsonNode json = mapper.readTree(new File(args[0]));
		Item item = mapper.treeToValue(json.get("item"), Item.class);
		List<PupPromotion> promotions = mapper.convertValue(json.get("promotions"), new TypeReference<List<PupPromotion>>() {});
		item.setPupPromotions(new PupPromotions(promotions));
		System.out.println(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(item.priceLookupInformation()));
	}
}
