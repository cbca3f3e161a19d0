/*
 * Two-valued Y/N flag with no further data or behaviour.
 */
package com.valvirex.commerce.services.model.promotion;

public enum WeightedDollarIndicator {
  Y,N
}
