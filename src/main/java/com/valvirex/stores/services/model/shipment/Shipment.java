/*
 * Models one inbound shipment being received at a store and derives reports from its list of
 * received cartons. Constructors and setters fill the header data, while every query method reads
 * cartonsReceived afresh, so results reflect the list at call time and nothing is cached. The BOL
 * queries chain: associatedBOLs feeds fullyReceivedBOLs, receivedNormalCartons feeds
 * partiallyReceivedBOLs, and uniqueBOLCount adds the two. Status starts IN_PROGRESS and is changed
 * by complete and sentToPFI, neither of which checks the prior state.
 */
package com.valvirex.stores.services.model.shipment;

import static ch.lambdaj.Lambda.by;
import static ch.lambdaj.Lambda.extract;
import static ch.lambdaj.Lambda.filter;
import static ch.lambdaj.Lambda.flatten;
import static ch.lambdaj.Lambda.group;
import static ch.lambdaj.Lambda.having;
import static ch.lambdaj.Lambda.on;
import static ch.lambdaj.Lambda.select;
import static com.valvirex.stores.services.model.shipment.CartonCondition.NORMAL;
import static com.valvirex.stores.services.model.shipment.ShipmentStatus.IN_PROGRESS;
import static org.hamcrest.Matchers.equalTo;

import ch.lambdaj.group.Group;

import com.valvirex.commerce.services.model.Store;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Shipment {
	private BigInteger id;
	/**
	 * Starts as an empty Store so the store-number setter works after the no-argument constructor;
	 * the Store-taking constructor and setReceivedStore replace it, and a null there makes the
	 * store-number accessors throw.
	 */
	private Store receivedStore = new Store();
	private Date startTime;
	private Date endTime;
    private Date driverArrivalTime;
	private int expectedCartonCount;
	private int totalCartonsScanned;
	private int totalCartonsReceived;
	private ShipmentStatus status = IN_PROGRESS;
	private String createdUser;
	private String updatedUser;
	private String updatedDeviceId;

    private List<CartonReceived> cartonsReceived = new ArrayList<>();

    public Shipment() {
    }

    /**
     * Shared by both public constructors; the creator is also recorded as the last updater, while
     * id, end time and carton totals keep their defaults.
     */
    private Shipment(String createdUser, Date startTime, Date driverArrivalTime, int expectedCartonCount) {
        this();
        this.createdUser = createdUser;
        this.updatedUser = createdUser;
        this.startTime = startTime;
        this.driverArrivalTime = driverArrivalTime;
        this.expectedCartonCount = expectedCartonCount;
    }

    public Shipment(String createdUser, String receivedStoreNumber, Date startTime,
                    Date driverArrivalTime, int expectedCartonCount)
    {
        this(createdUser, startTime, driverArrivalTime, expectedCartonCount);
        this.receivedStore.setNumber(receivedStoreNumber);
    }

    public Shipment(String createdUser, Store receivedStore, Date startTime,
                    Date driverArrivalTime, int expectedCartonCount)
    {
        this(createdUser, startTime, driverArrivalTime, expectedCartonCount);
        this.receivedStore = receivedStore;
    }

    public String getReceivedStoreNumber() {
        return receivedStore.getNumber();
    }

    public void setReceivedStoreNumber(String receivedStoreNumber) {
		this.receivedStore.setNumber(receivedStoreNumber);
	}

	/**
	 * Sets SENT_TO_PFI without touching updatedUser, unlike complete.
	 */
	public void sentToPFI() {
		this.status = ShipmentStatus.SENT_TO_PFI;
	}
	
	/**
	 * Records who finished receiving and marks READY_FOR_PFI whatever the current status is.
	 */
	public void complete(String userId) {
		this.updatedUser = userId;
		this.status = ShipmentStatus.READY_FOR_PFI;
	}

	public List<CartonReceived> receivedNormalCartons() {
		return  select(cartonsReceived, having(on(CartonReceived.class).getCartonCondition(), equalTo(NORMAL)));
	}

	public List<String> receivedNormalCartonNumbers() {
		return extract(receivedNormalCartons(), on(CartonReceived.class).getCartonNumber());
	}

	/**
	 * Collects the BOL of each carton linked to one; the HashSet drops repeats by BOL's equals and
	 * hashCode and loses list order.
	 */
	public Set<BOL> associatedBOLs() {
		List<BOL> associatedBOLs = extract(
                filter(having(on(CartonReceived.class).isAssociatedWithSomeBol()), cartonsReceived),
				on(CartonReceived.class).getAssociatedBOL());
		return new HashSet<>(associatedBOLs);
	}

	public int uniqueBOLCount() {
		// Fully received BOLs plus one per BOL-number group of partly received normal cartons;
		// e.g. 2 full BOLs and partial cartons under numbers A, A, B give 2 + 2 = 4.
		return fullyReceivedBOLs().size() + partiallyReceivedBOLs().keySet().size();
	}
	
	public Set<BOL> fullyReceivedBOLs() {
		// Passes this shipment into each BOL's check, so the answer depends on the current carton
		// list; cartons of any condition can contribute a BOL here.
		return new HashSet<>(filter(having(on(BOL.class).isFullyReceivedIn(this)), associatedBOLs()));
	}
	
	/**
	 * Only NORMAL cartons are tested; matching cartons are grouped by associated BOL number, so
	 * each key is one partial BOL and its group holds that BOL's cartons.
	 */
	public Group<CartonReceived> partiallyReceivedBOLs() {
		List<CartonReceived> partialBOLCartonReceived = new ArrayList<>();
		for (CartonReceived cartonReceived : receivedNormalCartons()) {
			if (cartonReceived.isPartialBOLReceived(this))
				partialBOLCartonReceived.add(cartonReceived);
		}

		return group(partialBOLCartonReceived, by(on(CartonReceived.class).associatedBOLNumber()));
	}

	public List<CartonUnitReceived> tamperedCartonUnits() {
		return allUnitsIn(filter(having(on(CartonReceived.class).isTampered()), cartonsReceived));
	}

	private List<CartonUnitReceived> allUnitsIn(List<CartonReceived> cartons) {
		// Gathers each carton's unit list and flattens them into one list of units.
		return flatten(extract(cartons, on(CartonReceived.class).getCartonUnitsReceived()));
	}

	public List<CartonReceived> misdirectedCartons() {
		// Cartons are tested against the receiving store's number, so the store must be set before
		// calling.
		return filter(having(on(CartonReceived.class).isNotExpectedAt(getReceivedStoreNumber())), cartonsReceived);
	}

	public List<CartonUnitReceived> unlabeledCartonUnits() {
		List<CartonReceived> unlabeledCartons = filter(having(on(CartonReceived.class).isUnlabeled()), cartonsReceived);

		return allUnitsIn(unlabeledCartons);
	}

	public BigInteger getId() {
		return id;
	}

	public Store getReceivedStore() {
		return receivedStore;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Date getDriverArrivalTime() {
		return driverArrivalTime;
	}

	public int getExpectedCartonCount() {
		return expectedCartonCount;
	}

	public int getTotalCartonsScanned() {
		return totalCartonsScanned;
	}

	public int getTotalCartonsReceived() {
		return totalCartonsReceived;
	}

	public ShipmentStatus getStatus() {
		return status;
	}

	public String getCreatedUser() {
		return createdUser;
	}

	public String getUpdatedUser() {
		return updatedUser;
	}

	public String getUpdatedDeviceId() {
		return updatedDeviceId;
	}

	public List<CartonReceived> getCartonsReceived() {
		// Returns the field itself, so a caller's changes alter what every query method sees.
		return cartonsReceived;
	}

	public void setId(BigInteger id) {
		this.id = id;
	}

	public void setReceivedStore(Store receivedStore) {
		this.receivedStore = receivedStore;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setDriverArrivalTime(Date driverArrivalTime) {
		this.driverArrivalTime = driverArrivalTime;
	}

	public void setExpectedCartonCount(int expectedCartonCount) {
		this.expectedCartonCount = expectedCartonCount;
	}

	public void setTotalCartonsScanned(int totalCartonsScanned) {
		this.totalCartonsScanned = totalCartonsScanned;
	}

	public void setTotalCartonsReceived(int totalCartonsReceived) {
		this.totalCartonsReceived = totalCartonsReceived;
	}

	public void setStatus(ShipmentStatus status) {
		this.status = status;
	}

	public void setCreatedUser(String createdUser) {
		this.createdUser = createdUser;
	}

	public void setUpdatedUser(String updatedUser) {
		this.updatedUser = updatedUser;
	}

	public void setUpdatedDeviceId(String updatedDeviceId) {
		this.updatedDeviceId = updatedDeviceId;
	}

	public void setCartonsReceived(List<CartonReceived> cartonsReceived) {
		// Keeps the given reference without copying; later changes to that list show up in the
		// queries.
		this.cartonsReceived = cartonsReceived;
	}
}
