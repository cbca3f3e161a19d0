/*
 * Names each kind of transfer destination with a numeric code and a display label.
 */
package com.valvirex.stores.services.model.stocktransfer;

public enum StockTransferDestinationType {
    /**
     * Codes run 1 to 3 in declaration order and are returned boxed.
     */
    STORE(1, "Store"), DC(2, "DC"), RCN(3, "RCN");

    private Integer destinationTypeCode;
    private String description;

    StockTransferDestinationType(Integer destinationTypeCode, String description) {
        this.destinationTypeCode = destinationTypeCode;
        this.description = description;
    }

    public Integer getDestinationTypeCode() {
        return destinationTypeCode;
    }

    public String getDescription() {
        return description;
    }
}
