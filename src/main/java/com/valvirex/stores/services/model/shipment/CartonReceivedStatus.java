/*
 * Defines four receipt statuses and a one-step transition rule in which each constant says whether
 * a given status may follow it. This gives the chain READY_TO_PICKUP, PICKED_UP, RECEIVED.
 */
package com.valvirex.stores.services.model.shipment;

public enum CartonReceivedStatus {
  RECEIVED {
    // RECEIVED and RETURNED_TO_POOLER allow no further status.
    public Boolean isPreviousOf(CartonReceivedStatus cartonReceivedStatus) {
      return false;
    }
  },
  PICKED_UP {
    public Boolean isPreviousOf(CartonReceivedStatus cartonReceivedStatus) {
      return RECEIVED == cartonReceivedStatus;
    }
  },
  READY_TO_PICKUP {
    public Boolean isPreviousOf(CartonReceivedStatus cartonReceivedStatus) {
      return PICKED_UP == cartonReceivedStatus;
    }
  },
  RETURNED_TO_POOLER {
    public Boolean isPreviousOf(CartonReceivedStatus cartonReceivedStatus) {
      return false;
    }
  };

  public abstract Boolean isPreviousOf(CartonReceivedStatus newCartonReceivedStatus);

  public static boolean isAValidStatus(String status) {
    try {
      // valueOf throws IllegalArgumentException for an unknown name, so the name must match a
      // constant exactly, case included; a null status throws NullPointerException, which passes
      // out of this method.
      valueOf(status);
    } catch(IllegalArgumentException e) {
      return false;
    }
    return true;
  }
}
