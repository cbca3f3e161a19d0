/*
 * Defines a two-state order lifecycle in which each constant decides which status may follow it.
 */
package com.valvirex.stores.services.model.stocktransfer;

public enum StockTransferOrderStatus {
    IN_PROGRESS {
        @Override public boolean isPreviousOf(StockTransferOrderStatus newStatus) {
            // The only allowed move; IN_PROGRESS to itself is refused.
            return newStatus == COMPLETED;
        }
    }, COMPLETED {
        @Override public boolean isPreviousOf(StockTransferOrderStatus newStatus) {
            return false;
        }
    };

    public abstract boolean isPreviousOf(StockTransferOrderStatus newStatus);
}
