/*
 * Lists the ways a stock transfer's goods can be carried.
 */
package com.valvirex.stores.services.model.stocktransfer;

public enum StockTransferCarrierType {
    SHIPPER, HAND, OTHER
}
