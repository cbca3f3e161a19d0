/*
 * Holds a store's identifying codes and time zone, with Lombok-generated getters, setters and
 * equality over all those fields. Each constructor fills a different subset of fields and leaves
 * the rest null. The comparison methods dereference number or brand on this instance, so they need
 * a constructor or setter that filled those fields.
 */
package com.valvirex.commerce.services.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import org.apache.commons.lang.StringUtils;

@Getter
@Setter
@EqualsAndHashCode
public class Store {
    private static final String LEADING_ZERO = "0";
    private String number;
    private String brand;
    private String divisionId;
    private String areaId;
    private String marketId;
    private String brandId;
    private String channelId;
    private String corporateNumber;
    private String companyNumber;
    private String timeZone;

    public Store(String number, String brand, String divisionId, String areaId, String marketId, String brandId,
                 String channelId) {
       // Delegates to the full constructor with a null time zone.
       this(number, brand, divisionId, areaId, marketId, brandId, channelId, null);
    }

    public Store(String number, String brand, String divisionId, String areaId, String marketId, String brandId,
                 String channelId, String timeZone) {
        this.number = number;
        this.brand = brand;
        this.divisionId = divisionId;
        this.areaId = areaId;
        this.marketId = marketId;
        this.brandId = brandId;
        this.channelId = channelId;
        this.timeZone = timeZone;
    }

    public Store(String number) {
        this.number = number;
    }

    public boolean hasDifferentBrandFrom(Store store) {
        // Case-sensitive, unlike canTransferStockTo: brands "Abc" and "ABC" count as different
        // here yet still allow a stock transfer.
        return !brand.equals(store.brand);
    }

    public boolean isDifferentFrom(Store other) {
        return !number.equals(other.number);
    }

    public boolean canTransferStockTo(Store anotherStore) {
        return brand.equalsIgnoreCase(anotherStore.getBrand());
    }

    public String legacyStoreNumber() {
        // Strips only one leading zero: "0123" becomes "123", but "00123" becomes "0123".
        return StringUtils.removeStart(number, LEADING_ZERO);
    }

    /**
     * Leaves number, brand, area and time zone null, so the comparison methods cannot be used on
     * such a store until those are set.
     */
    public Store(String divisionId, String marketId, String brandId, String channelId, String corporateNumber, String companyNumber) {
        this.divisionId = divisionId;
        this.marketId = marketId;
        this.brandId = brandId;
        this.channelId = channelId;
        this.corporateNumber = corporateNumber;
        this.companyNumber = companyNumber;
    }

    public Store() {
    }
}
