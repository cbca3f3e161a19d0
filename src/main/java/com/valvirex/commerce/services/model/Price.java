/*
 * A price record for a SKU with a store, start date and markdown flag. Lombok @Data generates the
 * accessors, and unitPrice() reads the same field as getUnitPrice().
 */
package com.valvirex.commerce.services.model;

import com.valvirex.commerce.services.model.promotion.Indicator;

import java.util.Date;

import lombok.Data;

@Data
public class Price {
	private String sku;
	private Money unitPrice;
	private Date startDate;
	private String storeNumber;
	private Indicator markdownFlag;
	
	public Money unitPrice() {
		return unitPrice;
	}
	
}
