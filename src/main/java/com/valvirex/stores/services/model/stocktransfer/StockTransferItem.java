/*
 * Describes one SKU line on a stock transfer with its quantity, unit price and the user who added
 * it.
 */
package com.valvirex.stores.services.model.stocktransfer;

import java.beans.ConstructorProperties;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

/**
 * Arguments follow field order; reference arguments are null-checked, and the listed names let
 * bean mappers bind constructor parameters by property.
 */
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"transferNumber", "styleColorNumber",
        "sizeCode", "description", "quantity", "unitPrice", "userId"})))
@NoArgsConstructor
@Getter @Setter
@ToString
public class StockTransferItem {
    @NonNull private String transferNumber;
    @NonNull private String styleColorNumber;
    @NonNull private String sizeCode;
    @NonNull private String description;
    @NonNull private int quantity;
    @NonNull private BigDecimal unitPrice;
    @NonNull private String userId;

    // Concatenates with no separator, e.g. 123456789 and 3032 give 1234567893032.
    public String sku() {
        return styleColorNumber + sizeCode;
    }
}
