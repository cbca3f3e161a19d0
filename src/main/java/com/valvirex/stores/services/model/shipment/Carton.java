/*
 * Value object pairing a carton number with an optional store number, compared by both fields.
 */
package com.valvirex.stores.services.model.shipment;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class Carton {
  private String cartonNumber;
  private String storeNumber;

  /**
   * Leaves storeNumber null, so BOL.belongsToStore counts such a carton as not matching any
   * non-null store.
   */
  public Carton(String cartonNumber) {
    this.cartonNumber = cartonNumber;
  }

  public Carton(String storeNumber, String cartonNumber) {
    this.storeNumber = storeNumber;
    this.cartonNumber = cartonNumber;
  }

  public String getCartonNumber() {
    return cartonNumber;
  }

  public String getStoreNumber() {
    return storeNumber;
  }
}
