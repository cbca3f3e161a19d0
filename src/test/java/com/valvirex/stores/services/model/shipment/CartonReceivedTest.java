/*
 * Checks the state of received cartons: creating an unlabeled carton, the one-step-at-a-time order
 * of receive statuses, the status each carton condition sets, and checking status names.
 */
package com.valvirex.stores.services.model.shipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.junit.Test;

public class CartonReceivedTest {

  @Test
  public void receivesAnUnlabeledCarton() {
    CartonReceived carton = CartonReceived.newUnlabeledCarton(BigInteger.TEN, "alice");

    assertTrue(carton.isUnlabeled());
    assertEquals(CartonCondition.UNLABELED.receiveStatus(), carton.getCartonReceivedStatus());
    // Two cartons made from the same arguments get different carton numbers, so a new number comes
    // from each call.
    assertNotEquals(carton.getCartonNumber(), CartonReceived.newUnlabeledCarton(BigInteger.TEN, "alice").getCartonNumber());
    // The new unlabeled carton may move to PICKED_UP but not straight to RECEIVED.
    assertTrue(carton.canTransitionTo(CartonReceivedStatus.PICKED_UP));
    // The unit's sku joins the style-color number and the size code.
    assertEquals("1234567890002", new CartonUnitReceived("C1", "123456789", "0002", "alice", 1).sku());
  }

  @Test
  public void allowsOnlyTheNextStatus() {
    CartonReceived carton = CartonReceived.newUnlabeledCarton(BigInteger.TEN, "alice");

    assertFalse(carton.canTransitionTo(CartonReceivedStatus.RECEIVED));
    // isPreviousOf holds only for the status directly before: PICKED_UP comes before RECEIVED, not
    // the reverse, and RETURNED_TO_POOLER comes before neither.
    assertTrue(CartonReceivedStatus.PICKED_UP.isPreviousOf(CartonReceivedStatus.RECEIVED));
    assertFalse(CartonReceivedStatus.PICKED_UP.isPreviousOf(CartonReceivedStatus.READY_TO_PICKUP));
    assertFalse(CartonReceivedStatus.RECEIVED.isPreviousOf(CartonReceivedStatus.PICKED_UP));
    assertFalse(CartonReceivedStatus.RETURNED_TO_POOLER.isPreviousOf(CartonReceivedStatus.RECEIVED));
  }

  @Test
  public void conditionSetsTheReceiveStatus() {
    assertEquals(CartonReceivedStatus.RECEIVED, CartonCondition.NORMAL.receiveStatus());
    assertEquals(CartonReceivedStatus.READY_TO_PICKUP, CartonCondition.TAMPERED.receiveStatus());
    assertEquals(CartonReceivedStatus.RETURNED_TO_POOLER, CartonCondition.DAMAGED.receiveStatus());
  }

  @Test
  public void validatesStatusNames() {
    assertTrue(CartonReceivedStatus.isAValidStatus("PICKED_UP"));
    // Names must match a constant exactly, case included.
    assertFalse(CartonReceivedStatus.isAValidStatus("picked_up"));
    assertFalse(CartonReceivedStatus.isAValidStatus("LOST"));
  }
}
