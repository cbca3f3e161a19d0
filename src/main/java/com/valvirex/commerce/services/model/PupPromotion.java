/*
 * Holds one promotion's discount rule and scope. Promotions order by level qualifier and then by
 * discount type, so a sorted list keeps promotions of equal level together. A discount item count
 * of one marks a single-unit promotion, and applyDiscount passes the price, discount value and
 * type indicator to the discount type indicator.
 */
package com.valvirex.commerce.services.model;

import com.valvirex.commerce.services.model.promotion.DiscountTypeIndicator;
import com.valvirex.commerce.services.model.promotion.Indicator;
import com.valvirex.commerce.services.model.promotion.LevelQualifier;
import com.valvirex.commerce.services.model.promotion.TypeIndicator;

import java.math.BigDecimal;
import java.util.Date;

public class PupPromotion implements Comparable<PupPromotion>{

	/**
	 * This is the discount item count that isSUP treats as single-unit.
	 */
	public static final int SUP_ITEM_COUNT = 1;
	
	@SuppressWarnings("unused")
	private long id;
	private String description;
	private Date startDate;
	private Date endDate;
	
	private LevelQualifier promoLevelQualifier;
	private DiscountTypeIndicator discountTypeIndicator;
	private Indicator promoIndicator;
	
	private Integer discountItemsCount;
	private BigDecimal discountValue;
	
	private String programNumber;
	private String divisionNumber;
	private String departmentNumber;
	private String storeNumber;
	private TypeIndicator promoTypeIndicator;
	
	private String company_number;
	private String corporateNumber;

	@Override
	public int compareTo(PupPromotion other) {
		// The level qualifier decides first, and the discount type only breaks ties between equal
		// levels. Both promoLevelQualifier and discountTypeIndicator must be non-null on both
		// sides.
		return this.promoLevelQualifier.equals(other.promoLevelQualifier) ? this.discountTypeIndicator.compareWith(other.discountTypeIndicator) :
																	this.promoLevelQualifier.compareWith(other.promoLevelQualifier);
	} 

	public boolean isStoreStandAlone() {
		return this.promoLevelQualifier.isStoreStandAlone();
	}
	
	
	public boolean isSUP() {
		// Throws NullPointerException when discountItemsCount is unset, and a count of 2 or more
		// is not single-unit.
		return getDiscountItemsCount().intValue() == SUP_ITEM_COUNT;
	}
	
	public Money applyDiscount(Money price) {
		// How the value is applied depends entirely on the discount type indicator. PupPromotions
		// chains these calls across its single-unit promotions.
		return discountTypeIndicator.applyDiscount(price, discountValue, promoTypeIndicator);
	}

	public String getDescription() {
		return description;
	}

	public LevelQualifier getPromoLevelQualifier() {
		return promoLevelQualifier;
	}

	public DiscountTypeIndicator getDiscountTypeIndicator() {
		return discountTypeIndicator;
	}

	public Indicator getPromoIndicator() {
		return promoIndicator;
	}

	public Integer getDiscountItemsCount() {
		return discountItemsCount;
	}

	public BigDecimal getDiscountValue() {
		return discountValue;
	}

	public TypeIndicator getPromoTypeIndicator() {
		return promoTypeIndicator;
	}

	public String getCompany_number() {
		return company_number;
	}

	public void setCompany_number(String company_number) {
		this.company_number = company_number;
	}

	public String getCorporateNumber() {
		return corporateNumber;
	}

	public void setCorporateNumber(String corporateNumber) {
		this.corporateNumber = corporateNumber;
	}
}
