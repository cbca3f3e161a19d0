/*
 * Maps the condition found on receipt to the status a carton starts in. Normal cartons are
 * received, tampered and unlabeled ones wait for pickup, and damaged ones go back to the pooler.
 */
package com.valvirex.stores.services.model.shipment;

public enum CartonCondition {
  NORMAL {
    @Override
    public CartonReceivedStatus receiveStatus() {
      return CartonReceivedStatus.RECEIVED;
    }
  },
  TAMPERED {
    @Override
    public CartonReceivedStatus receiveStatus() {
      return CartonReceivedStatus.READY_TO_PICKUP;
    }
  },
  UNLABELED {
    @Override
    public CartonReceivedStatus receiveStatus() {
      return CartonReceivedStatus.READY_TO_PICKUP;
    }
  },
  DAMAGED {
    @Override
    public CartonReceivedStatus receiveStatus() {
      return CartonReceivedStatus.RETURNED_TO_POOLER;
    }
  };

  public abstract CartonReceivedStatus receiveStatus();

  /**
   * Compares against the enum constant; CartonReceived delegates its isUnlabeled and isTampered
   * checks here.
   */
  public boolean isUnlabeled() {
    return this.equals(UNLABELED);
  }

  public boolean isTampered() {
    return this.equals(TAMPERED);
  }
}
