/*
 * Checks a stock transfer bound from JSON: its plain fields, the numeric codes of its enums, its
 * default status and its one allowed transition, and the constructor's refusal of a null argument.
 */
package com.valvirex.stores.services.model.stocktransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valvirex.Json;
import com.valvirex.commerce.services.model.Store;

import org.junit.Test;

public class StockTransferTest {

    @Test
    public void bindsATransferThatMovesOnlyToCompleted() {
        // Enum fields are given by constant name and the origin store as a nested object;
        // orderStatus is absent, so the IN_PROGRESS checked below is the default.
        StockTransfer transfer = Json.bind("{'transferNumber': 'T1', 'transactionNumber': 'X1', 'originStore': {'number': '0100', 'brand': 'GAP'},"
                + " 'destinationType': 'DC', 'destinationCode': '0900', 'reasonCode': 'DAMAGE_OR_DEFECTIVE', 'carrierType': 'HAND',"
                + " 'userId': 'alice', 'numberOfBags': 2, 'deviceId': 'D1'}", StockTransfer.class);

        assertEquals("T1", transfer.getTransferNumber());
        assertEquals("X1", transfer.getTransactionNumber());
        assertEquals("0900", transfer.getDestinationCode());
        assertEquals(2, transfer.getNumberOfBags());
        // Each enum carries its own numeric code: DC gives 2 and DAMAGE_OR_DEFECTIVE gives 3.
        assertEquals(Integer.valueOf(2), transfer.getDestinationType().getDestinationTypeCode());
        assertEquals(Integer.valueOf(3), transfer.getReasonCode().getReasonCode());
        assertEquals(StockTransferOrderStatus.IN_PROGRESS, transfer.getOrderStatus());
        // The status may move from IN_PROGRESS to COMPLETED but not to itself; once COMPLETED,
        // moving to COMPLETED again is refused.
        assertTrue(transfer.canTransitionTo(StockTransferOrderStatus.COMPLETED));
        assertFalse(transfer.canTransitionTo(StockTransferOrderStatus.IN_PROGRESS));

        transfer.setUpdatedUser("bob");
        transfer.setOrderStatus(StockTransferOrderStatus.COMPLETED);
        // Once the status is COMPLETED, completedUser returns the user set through setUpdatedUser.
        assertEquals("bob", transfer.completedUser());
        assertFalse(transfer.canTransitionTo(StockTransferOrderStatus.COMPLETED));
    }

    /**
     * Passing null as the last constructor argument makes construction throw NullPointerException.
     */
    @Test(expected = NullPointerException.class)
    public void refusesANullRequiredField() {
        new StockTransfer("T1", "X1", new Store("0100"), StockTransferDestinationType.STORE, "0200",
                StockTransferReason.INTER_STORE, StockTransferCarrierType.HAND, "alice", 1, null);
    }
}
