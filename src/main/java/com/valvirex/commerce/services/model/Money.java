/*
 * An immutable amount wrapper in which a null BigDecimal is the NULL sentinel. Arithmetic on NULL
 * returns NULL, and equality and hashing both go through the two-decimal string form.
 */
package com.valvirex.commerce.services.model;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class Money {

	public static final BigDecimal HUNDRED = new BigDecimal(100);
	public static final Money NULL = new Money(null);
	
	private final BigDecimal value;

	public Money(BigDecimal value) {
		this.value = value;
	}

	public Money deduct(BigDecimal discountValue) {
		// The NULL check comes first because value is null there, and subtract would throw.
		if (this.equals(NULL)) {
			return NULL;
		}
		BigDecimal deductedValue = value.subtract(discountValue);
		// Clamps at zero, so 5.00 less 7 gives 0 rather than -2.00.
		return deductedValue.compareTo(BigDecimal.ZERO) < 0 ? new Money(BigDecimal.ZERO) : new Money(deductedValue);
	}

	public Money deductPercent(BigDecimal discountValue) {
		// Takes a percent of the current value: 20 off 50.00 gives 20/100 = 0.2, times 50.00 =
		// 10.000, leaving 40.000, which displays as 40.00.
		return this.equals(NULL) ? NULL : deduct(discountValue.divide(HUNDRED).multiply(value));
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == null || getClass() != o.getClass()) return false;
		// Compares formatted strings, so 10 and 10.00 are equal, and every null-valued Money
		// equals NULL.
		return new EqualsBuilder().append(this.toString(), o.toString()).isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.toString()).toHashCode();
	}
	
	@Override
	public String toString() {
		return value == null ? "" : new DecimalFormat("#0.00").format(value);
	}
	
	public static Money money(String value) {
		// Null or empty text gives NULL, and any other text must parse as a BigDecimal or
		// NumberFormatException is thrown.
		return StringUtils.isEmpty(value) ? NULL : new Money(new BigDecimal(value));
	}
}
