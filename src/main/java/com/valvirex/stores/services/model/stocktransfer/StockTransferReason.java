/*
 * Lists why stock is transferred, each reason with a numeric code and a hyphenated label.
 */
package com.valvirex.stores.services.model.stocktransfer;

public enum StockTransferReason {
    /**
     * No constant has code 2, so from DAMAGE_OR_DEFECTIVE on the codes no longer equal ordinal
     * plus one.
     */
    INTER_STORE(1, "Inter-Store"), DAMAGE_OR_DEFECTIVE(3, "Damage-Or-Defective"), RCN(4, "RCN"),
    RM_DM_DIRECT(5, "RM-DM-Direct"), BUYER_PULLBACK(6, "Buyer-Pullback"), INVENTORY_LIST(7, "Inventory-List"),
    TESTERS(8, "Testers"), ONLINE_RETURNS(9, "Online-Returns");

    private Integer reasonCode;
    private String description;

    StockTransferReason(Integer reasonCode, String description) {
        this.reasonCode = reasonCode;
        this.description = description;
    }

    public Integer getReasonCode() {
        return reasonCode;
    }

    public String getDescription() {
        return description;
    }
}
