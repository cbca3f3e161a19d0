/*
 * Records one carton scanned in, with its condition, its status and the bill of lading it may
 * belong to. canTransitionTo gates status changes by delegating to
 * CartonReceivedStatus.isPreviousOf. The BOL-based checks ask the associated BOL about store
 * ownership and partial receipt. The two constructors fill different field sets: one for a
 * store-and-terminal record, one for a shipment-and-condition record.
 */
package com.valvirex.stores.services.model.shipment;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@EqualsAndHashCode
@NoArgsConstructor
public class CartonReceived {
  @Setter @Getter private String storeNumber;
  @Getter private String cartonNumber;
  @Getter private BigInteger shipmentId;
  @Getter private String userId;
  @Getter private CartonCondition cartonCondition;
  @Setter @Getter private CartonReceivedStatus cartonReceivedStatus;
  @Setter @Getter private BOL associatedBOL;
  @Setter @Getter private String terminalId;
  @Setter @Getter private int cartonReceivedQuantity;
  @Getter private List<CartonUnitReceived> cartonUnitsReceived;
  @Setter @Getter private String bolNumber;

  /**
   * Leaves shipmentId and cartonCondition null, and cartonCondition has no setter, so isUnlabeled,
   * isTampered and a meaningful isNotExpectedAt need the other constructor.
   */
  public CartonReceived(String cartonNumber, String storeNumber, CartonReceivedStatus cartonReceivedStatus, String terminalId, String userId) {
    this.cartonNumber = cartonNumber;
    this.storeNumber = storeNumber;
    this.cartonReceivedStatus = cartonReceivedStatus;
    this.terminalId = terminalId;
    this.userId = userId;
  }

  public CartonReceived(BigInteger shipmentId, String cartonNumber, CartonCondition condition, String userId, CartonReceivedStatus cartonReceivedStatus) {
    this.cartonNumber = cartonNumber;
    this.shipmentId = shipmentId;
    this.userId = userId;
    this.cartonCondition = condition;
    this.cartonReceivedStatus = cartonReceivedStatus;
  }

  public static CartonReceived newUnlabeledCarton(BigInteger shipmentId, String userId) {
    // An unlabeled carton gets a random UUID as its carton number and starts in READY_TO_PICKUP,
    // matching CartonCondition.UNLABELED.receiveStatus().
    String cartonNumber = UUID.randomUUID().toString();
    return new CartonReceived(shipmentId, cartonNumber, CartonCondition.UNLABELED, userId, CartonReceivedStatus.READY_TO_PICKUP);
  }

  public boolean canTransitionTo(CartonReceivedStatus newCartonReceivedStatus) {
    // Asks the current status whether it directly precedes the new one, so READY_TO_PICKUP may
    // move to PICKED_UP but not straight to RECEIVED.
    return cartonReceivedStatus.isPreviousOf(newCartonReceivedStatus);
  }

  public String associatedBOLNumber() {
    // Needs an associated BOL; with none, this and shippedDate throw NullPointerException.
    return associatedBOL.getNumber();
  }

  public Date shippedDate() {
    return associatedBOL.getShippedDate();
  }

  public boolean isUnlabeled() {
    return cartonCondition.isUnlabeled();
  }

  public boolean isTampered() {
    return cartonCondition.isTampered();
  }

  public boolean isAssociatedWithSomeBol() {
    return associatedBOL != null;
  }

  public boolean isNotExpectedAt(String storeNumber) {
    // Only NORMAL cartons count as unexpected: true when no BOL is linked or when the linked BOL
    // holds a carton for another store.
    return CartonCondition.NORMAL.equals(cartonCondition) && (associatedBOL == null || !associatedBOL.belongsToStore(storeNumber));
  }

  public boolean isPartialBOLReceived(Shipment shipment) {
    // False when no BOL is linked; otherwise defers to BOL.isPartiallyReceived.
    return associatedBOL != null && associatedBOL.isPartiallyReceived(shipment);
  }
}
