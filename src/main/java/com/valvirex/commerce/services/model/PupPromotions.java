/*
 * A promotion list over a copied list, where each transforming method returns a new instance.
 * order() sorts the list, and onlyApplicable() filters it by markdown indicator and then by store
 * standalone level. The price and description methods split the list into single-unit promotions
 * and the rest. Single-unit promotions are applied one after another to the item price to give the
 * promotional price.
 */
package com.valvirex.commerce.services.model;

import static ch.lambdaj.Lambda.extract;
import static ch.lambdaj.Lambda.filter;
import static ch.lambdaj.Lambda.having;
import static ch.lambdaj.Lambda.on;
import static ch.lambdaj.Lambda.sort;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.isIn;

import com.valvirex.commerce.services.model.promotion.Indicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;

public class PupPromotions {

	private final List<PupPromotion> pupPromotions ;

	public PupPromotions(List<PupPromotion> pupPromotions) {
		// Copies the list so that later changes to the caller's list don't reach this instance.
		this.pupPromotions = (new ArrayList<PupPromotion>(pupPromotions));
	}

	public PupPromotions order() {
		// lambdaj sorts the promotions themselves, so PupPromotion.compareTo fixes the order in
		// which discounts are later chained.
		return new PupPromotions (sort(pupPromotions, on(PupPromotion.class)));
	}
	
	public PupPromotions onlyApplicable(Indicator promoIndicator) {
		// Keeps promotions whose indicator is Indicator.ALL or equals the given one. If any of
		// those are store standalone, only those remain: [A standalone, B] becomes [A], while [B,
		// C] stays as it is.
		PupPromotions promotions = filterOn(promoIndicator);
		List<PupPromotion> storeStandalonePromotions = promotions.getStoreStandalonePromotions();
		if (CollectionUtils.isNotEmpty(storeStandalonePromotions)) {
			return new PupPromotions(storeStandalonePromotions);
		}
		return promotions;
	}

	private PupPromotions filterOn(Indicator promoIndicator) {
		return new PupPromotions(filter(having(on(PupPromotion.class).getPromoIndicator(), isIn(Arrays.asList(Indicator.ALL, promoIndicator))), pupPromotions));
	}

	private List<PupPromotion> getStoreStandalonePromotions() {
		return filter(having(on(PupPromotion.class).isStoreStandAlone()), pupPromotions);
	}

	public Money promotionalPrice(Money itemPrice) {
		// With no single-unit promotion the result is Money.NULL, not the unchanged item price.
		return CollectionUtils.isEmpty(singleUnitPromotions()) ? Money.NULL : applyDiscount(itemPrice, singleUnitPromotions());
	}
	
	public List<String> supDescriptions() {
		return promoDescriptions(singleUnitPromotions());
	}
	 
	public List<String> pupDescriptions() {
		// Removes the single-unit promotions from the full list. PupPromotion doesn't override
		// equals, so entries are matched by identity.
		return promoDescriptions(ListUtils.subtract(pupPromotions, singleUnitPromotions()));
	}

	public boolean isThereAny() {
		return !pupPromotions.isEmpty();
	}
	
	private List<PupPromotion> singleUnitPromotions() {
		return filter(having(on(PupPromotion.class).isSUP(), is(true)), pupPromotions);
	}
	
	/**
	 * Applies promotions in list order, each to the previous result, so with [P1, P2] the price
	 * goes through P1 and then P2. An empty list returns the price unchanged.
	 */
	private Money applyDiscount(Money promoPrice, List<PupPromotion> promotions) {
		if (promotions.size() == 0) return promoPrice;
		if (promotions.size() == 1) return promotions.get(0).applyDiscount(promoPrice);
		return applyDiscount(promotions.get(0).applyDiscount(promoPrice), promotions.subList(1, promotions.size()));
	}
	
	private List<String> promoDescriptions(List<PupPromotion> pupPromotions) {
		return extract(pupPromotions, on(PupPromotion.class).getDescription());
	}
	
}
