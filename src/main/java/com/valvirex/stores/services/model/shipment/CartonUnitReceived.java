/*
 * Holds one received unit from a carton, with its SKU parts, receiving user and count; equality
 * covers all five fields.
 */
package com.valvirex.stores.services.model.shipment;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class CartonUnitReceived {
    private String cartonNumber;
    private String styleColorNumber;
    private String sizeCode;
    private String userId;
    /**
     * Defaults to 1 only via the no-argument constructor; the other one overwrites it, even with
     * null.
     */
    private Integer quantity = 1;

    public String sku() {
        return styleColorNumber + sizeCode;
    }

    public CartonUnitReceived(String cartonNumber, String styleColorNumber, String sizeCode, String userId, Integer quantity) {
        this.cartonNumber = cartonNumber;
        this.styleColorNumber = styleColorNumber;
        this.sizeCode = sizeCode;
        this.userId = userId;
        this.quantity = quantity;
    }

    public CartonUnitReceived() {
    }
}
