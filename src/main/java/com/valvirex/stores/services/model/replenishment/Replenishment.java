/*
 * Mutable record of a replenishment line for one style-color and size, with Lombok generating
 * accessors, equality and a no-arg constructor.
 */
package com.valvirex.stores.services.model.replenishment;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
public class Replenishment {
    private String styleColorNumber;
    private String sizeCode;
    private BigDecimal quantityNeeded;
    private BigDecimal quantityReplenished;
    /**
     * Held as a string, unlike the two BigDecimal quantities.
     */
    private String onHand;

    /**
     * Fills only the replenished quantity; quantityNeeded and onHand stay null.
     */
    public Replenishment(String styleColorNumber, String sizeCode, BigDecimal quantityReplenished) {
        this.styleColorNumber = styleColorNumber;
        this.sizeCode = sizeCode;
        this.quantityReplenished = quantityReplenished;
    }

    /**
     * Fills the needed quantity and the on-hand value, leaving quantityReplenished null.
     */
    public Replenishment(String styleColorNumber, String sizeCode, BigDecimal quantityNeeded, String onHand) {
        this.styleColorNumber = styleColorNumber;
        this.sizeCode = sizeCode;
        this.quantityNeeded = quantityNeeded;
        this.onHand = onHand;
    }
}
