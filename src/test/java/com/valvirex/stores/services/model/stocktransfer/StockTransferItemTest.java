/*
 * Checks that an item built through the all-arguments constructor reports its SKU as style-color
 * followed by size.
 */
package com.valvirex.stores.services.model.stocktransfer;

import java.math.BigDecimal;

import org.junit.Assert;
import org.junit.Test;

public class StockTransferItemTest {
    @Test
    public void shouldReturnSku() {
        StockTransferItem stockTransferItem = new StockTransferItem("123", "123456789", "3032", "Long", 8, BigDecimal.TEN, "user");
        Assert.assertEquals("1234567893032", stockTransferItem.sku());
    }
}
