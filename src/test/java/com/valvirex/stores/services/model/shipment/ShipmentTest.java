/*
 * Checks how a shipment sorts its received cartons by BOL and by exception. Before each test it
 * builds a shipment for store 0100 with seven cartons: C1 and C2 fill B1; C3 arrives normal and C4
 * tampered from B2; C5 comes from B3, whose carton is for store 0200; C6 has no BOL; and U1 is
 * unlabeled with two units. The tests then check the BOL summaries, the exception lists,
 * misdirection against the current store number, and the status lifecycle.
 */
package com.valvirex.stores.services.model.shipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valvirex.Json;
import com.valvirex.commerce.services.model.Store;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ShipmentTest {
  /**
   * Every carton on this BOL is received as a normal carton, so it counts as fully received.
   */
  private final BOL fullBOL = new BOL("B1", Arrays.asList(new Carton("0100", "C1"), new Carton("0100", "C2")), new Date());
  /**
   * C3 arrives normal but C4 tampered, which leaves this BOL only partially received.
   */
  private final BOL partialBOL = new BOL("B2", Arrays.asList(new Carton("0100", "C3"), new Carton("0100", "C4")), new Date());
  /**
   * Its only carton is for store 0200, so against a 0100 shipment its carton counts as
   * misdirected.
   */
  private final BOL otherStoreBOL = new BOL("B3", Arrays.asList(new Carton("0200", "C5")), new Date());
  private Shipment shipment;

  @Before
  public void receiveCartons() {
    shipment = new Shipment("alice", "0100", new Date(), new Date(), 7);
    // Fields absent from the JSON keep their defaults; the TAMPERED condition puts this carton's
    // unit in tamperedCartonUnits.
    CartonReceived tampered = Json.bind("{'cartonNumber': 'C4', 'cartonCondition': 'TAMPERED', 'cartonUnitsReceived': ["
        + "{'cartonNumber': 'C4', 'styleColorNumber': '123456789', 'sizeCode': '0002'}]}", CartonReceived.class);
    tampered.setAssociatedBOL(partialBOL);
    // The order added here is the order the lists below are expected in, such as C5 before C6
    // among misdirected cartons.
    shipment.getCartonsReceived().addAll(Arrays.asList(normal("C1", fullBOL), normal("C2", fullBOL), normal("C3", partialBOL), tampered,
        normal("C5", otherStoreBOL), normal("C6", null), Json.bind("{'cartonNumber': 'U1', 'cartonCondition': 'UNLABELED', 'cartonUnitsReceived': ["
        + "{'styleColorNumber': '123456789', 'sizeCode': '0004'}, {'styleColorNumber': '123456789', 'sizeCode': '0006'}]}", CartonReceived.class)));
  }

  @Test
  public void summarizesBOLs() {
    // Only NORMAL cartons are listed, in the order added; C4 and U1 are left out.
    assertEquals(Arrays.asList("C1", "C2", "C3", "C5", "C6"), shipment.receivedNormalCartonNumbers());
    // The three distinct BOLs are collected; C6 adds none, having no BOL.
    assertEquals(new HashSet<>(Arrays.asList(fullBOL, partialBOL, otherStoreBOL)), shipment.associatedBOLs());
    assertEquals(Collections.singleton(fullBOL), shipment.fullyReceivedBOLs());
    assertEquals(Collections.singleton("B2"), shipment.partiallyReceivedBOLs().keySet());
    // Only C3 is listed under B2; C4, though linked to B2, is not among them.
    assertEquals(Arrays.asList("C3"), numbers(shipment.partiallyReceivedBOLs().find("B2")));
    // The count is two while three BOLs are associated, so not every associated BOL is counted.
    assertEquals(2, shipment.uniqueBOLCount());
  }

  @Test
  public void checksEachBOLAgainstTheShipment() {
    assertEquals(Arrays.asList("C1", "C2"), fullBOL.cartonNumbers());
    assertTrue(fullBOL.isFullyReceivedIn(shipment));
    assertFalse(fullBOL.isPartiallyReceived(shipment));
    assertFalse(partialBOL.isFullyReceivedIn(shipment));
    assertTrue(partialBOL.isPartiallyReceived(shipment));
    // B3 holds only a carton for store 0200, so it neither belongs to 0100 nor counts as received
    // in full or in part.
    assertFalse(otherStoreBOL.belongsToStore("0100"));
    assertFalse(otherStoreBOL.isFullyReceivedIn(shipment));
    assertFalse(otherStoreBOL.isPartiallyReceived(shipment));
  }

  @Test
  public void listsExceptions() {
    assertEquals(Arrays.asList("0002"), sizeCodes(shipment.tamperedCartonUnits()));
    assertEquals(Arrays.asList("0004", "0006"), sizeCodes(shipment.unlabeledCartonUnits()));
    // A carton on another store's BOL (C5) and a carton with no BOL (C6) both count as
    // misdirected.
    assertEquals(Arrays.asList("C5", "C6"), numbers(shipment.misdirectedCartons()));
  }

  @Test
  public void misdirectedCartonsFollowTheStoreNumber() {
    // Changing the store after the cartons are added changes the next result, so misdirection is
    // worked out from the current store number on each call.
    shipment.setReceivedStoreNumber("0200");

    // Against 0200, C5 now matches, the 0100 cartons C1 to C3 are misdirected, and C6 stays
    // misdirected; C4 and U1 are still left out.
    assertEquals(Arrays.asList("C1", "C2", "C3", "C6"), numbers(shipment.misdirectedCartons()));
  }

  @Test
  public void movesThroughItsLifecycle() {
    // This constructor takes the receiving store number from the Store.
    Shipment byStore = new Shipment("alice", new Store("0300"), new Date(), new Date(), 3);
    assertEquals("0300", byStore.getReceivedStoreNumber());
    assertEquals("alice", shipment.getUpdatedUser());
    assertEquals(ShipmentStatus.IN_PROGRESS, shipment.getStatus());

    // complete moves the status from IN_PROGRESS to READY_FOR_PFI and records the given user as
    // the updater.
    shipment.complete("bob");
    assertEquals(ShipmentStatus.READY_FOR_PFI, shipment.getStatus());
    assertEquals("bob", shipment.getUpdatedUser());

    // sentToPFI takes no user, so the updater stays "bob".
    shipment.sentToPFI();
    assertEquals(ShipmentStatus.SENT_TO_PFI, shipment.getStatus());
    assertEquals("bob", shipment.getUpdatedUser());
  }

  /**
   * Builds a NORMAL carton in RECEIVED status; a null BOL stands for a carton with none.
   */
  private static CartonReceived normal(String cartonNumber, BOL bol) {
    CartonReceived carton = new CartonReceived(BigInteger.ONE, cartonNumber, CartonCondition.NORMAL, "alice", CartonReceivedStatus.RECEIVED);
    carton.setAssociatedBOL(bol);
    return carton;
  }

  private static List<String> numbers(List<CartonReceived> cartons) {
    List<String> numbers = new ArrayList<>();
    for (CartonReceived carton : cartons) numbers.add(carton.getCartonNumber());
    return numbers;
  }

  private static List<String> sizeCodes(List<CartonUnitReceived> units) {
    List<String> sizeCodes = new ArrayList<>();
    for (CartonUnitReceived unit : units) sizeCodes.add(unit.getSizeCode());
    return sizeCodes;
  }
}
