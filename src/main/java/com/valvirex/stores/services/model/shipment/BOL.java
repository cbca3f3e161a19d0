/*
 * Holds a bill of lading's number, shipped date and cartons. It answers whether all the cartons
 * belong to one store, and whether a Shipment received them fully or only in part.
 */
package com.valvirex.stores.services.model.shipment;

import ch.lambdaj.Lambda;

import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hamcrest.Matchers;

@Getter
@EqualsAndHashCode
@NoArgsConstructor
public class BOL {
  private String number;
  private Date shippedDate;
  private List<Carton> cartons;

  public BOL(String number, List<Carton> cartons, Date shippedDate) {
    this.number = number;
    this.cartons = cartons;
    this.shippedDate = shippedDate;
  }

  public List<String> cartonNumbers() {
    return Lambda.extract(cartons, Lambda.on(Carton.class).getCartonNumber());
  }

  public boolean belongsToStore(final String storeNumber) {
    // Selects cartons whose store number does not match; the bill belongs to the store only when
    // none remain, so an empty carton list belongs to every store.
    return Lambda.select(cartons, Lambda.having(Lambda.on(Carton.class).getStoreNumber(), Matchers.not(storeNumber))).isEmpty();
  }

  public boolean isFullyReceivedIn(Shipment shipment) {
    // Every carton number must be among the shipment's received normal cartons, and the cartons
    // must belong to the receiving store.
    return shipment.receivedNormalCartonNumbers().containsAll(cartonNumbers()) && belongsToStore(shipment.getReceivedStoreNumber());
  }

  public boolean isPartiallyReceived(Shipment shipment) {
    // Partial means the cartons belong to the receiving store but not all were received as normal.
    return !isFullyReceivedIn(shipment) && belongsToStore(shipment.getReceivedStoreNumber());
  }
}
