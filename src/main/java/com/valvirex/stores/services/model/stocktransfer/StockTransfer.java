/*
 * Holds one stock transfer order: where goods go, why, how they travel, its items and who handled
 * it. Its order status starts IN_PROGRESS and is checked against a requested next status through
 * canTransitionTo.
 */
package com.valvirex.stores.services.model.stocktransfer;

import com.valvirex.commerce.services.model.Status;
import com.valvirex.commerce.services.model.Store;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"transferNumber",
        "transactionNumber", "originStore", "destinationType", "destinationCode",
        "reasonCode", "carrierType", "userId", "numberOfBags", "deviceId"})))
@NoArgsConstructor
@Getter @Setter
public class StockTransfer {
    @NonNull private String transferNumber;
    @NonNull private String transactionNumber;
    private StockTransferOrderStatus orderStatus = StockTransferOrderStatus.IN_PROGRESS;
    @NonNull private Store originStore;
    @NonNull private StockTransferDestinationType destinationType;
    @NonNull private String destinationCode;
    @NonNull private StockTransferReason reasonCode;
    @NonNull private StockTransferCarrierType carrierType;
    @NonNull private String userId;
    @NonNull private int numberOfBags;
    private List<StockTransferItem> stockTransferItems = new ArrayList<>();
    private Date createdTime;
    private String updatedUser;
    private Status status;
    @NonNull private String deviceId;

    // Delegates to the current order status, e.g. IN_PROGRESS to COMPLETED gives true and
    // COMPLETED to anything gives false.
    public boolean canTransitionTo(StockTransferOrderStatus newStatus) {
        return orderStatus.isPreviousOf(newStatus);
    }

    public String completedUser() {
        return updatedUser;
    }
}
