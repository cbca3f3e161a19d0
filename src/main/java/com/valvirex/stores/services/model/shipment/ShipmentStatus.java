/*
 * Lists shipment states; Shipment starts at IN_PROGRESS.
 */
package com.valvirex.stores.services.model.shipment;

public enum ShipmentStatus {
    IN_PROGRESS, READY_FOR_PFI, SENT_TO_PFI
}
