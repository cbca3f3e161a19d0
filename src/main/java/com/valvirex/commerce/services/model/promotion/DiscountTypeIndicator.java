/*
 * Maps single-letter feed codes to three discount kinds, each working out an amount from an item
 * price, a discount value and a TypeIndicator in its own apply body. Callers find a kind with
 * discountTypeIndicator, then call applyDiscount, and can rank kinds with compareWith. Ranking
 * follows the fixed list NET_SALE_DOLLAR, PERCENTAGE, DOLLAR.
 */
package com.valvirex.commerce.services.model.promotion;

import com.valvirex.commerce.services.model.Money;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum DiscountTypeIndicator {
  DOLLAR("D", "DOLLAR") {
    @Override
    Money apply(Money itemPrice, BigDecimal discountValue, TypeIndicator typeIndicator) {
      // Only under PROGRESSIVE is the value taken off the item price; for any other type
      // indicator, including null, the discount value itself is returned.
      if (typeIndicator == TypeIndicator.PROGRESSIVE) return itemPrice.deduct(discountValue);
      return new Money(discountValue);
    }
  },
  PERCENTAGE("P", "PERCENTAGE") {
    @Override
    Money apply(Money itemPrice, BigDecimal discountValue, TypeIndicator typeIndicator) {
      return itemPrice.deductPercent(discountValue);
    }
  },
  NET_SALE_DOLLAR("N", "NET_SALE_DOLLAR") {
    @Override
    Money apply(Money itemPrice, BigDecimal discountValue, TypeIndicator typeIndicator) {
      // Ignores both the item price and the type indicator; the result is always the discount
      // value.
      return new Money(discountValue);
    }
  };

  private String id;
  private String description;
  private static Map<String, DiscountTypeIndicator> idValueMap = new HashMap<String, DiscountTypeIndicator>();
  static final List<DiscountTypeIndicator> orderedDiscountTypes = Arrays.asList(NET_SALE_DOLLAR,PERCENTAGE,DOLLAR);


  DiscountTypeIndicator(String id, String description) {
    this.id = id;
    this.description = description;
  }

  abstract Money apply(Money itemPrice, BigDecimal discountValue, TypeIndicator typeIndicator);

  public Money applyDiscount(Money price, BigDecimal discountValue, TypeIndicator typeIndicator) {
    return apply(price, discountValue, typeIndicator);
  }

  public int compareWith(DiscountTypeIndicator other) {
    // Negative when this kind ranks earlier in orderedDiscountTypes, so NET_SALE_DOLLAR (0)
    // against DOLLAR (2) gives -2.
    return this.getOrder() - other.getOrder();
  }

  private int getOrder() {
    return orderedDiscountTypes.indexOf(this);
  }

  public static DiscountTypeIndicator discountTypeIndicator(String id) {
    // An unknown or null id gives null, since the map holds only the three letter ids.
    return idValueMap.get(id);
  }

  static {
    for (DiscountTypeIndicator indicator : values()) idValueMap.put(indicator.id, indicator);
  }

  @Override
  public String toString() {
    return description;
  }
}
