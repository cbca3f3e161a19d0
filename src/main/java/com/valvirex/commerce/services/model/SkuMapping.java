/*
 * Ties a style-color number and an item size to a SKU, a point-of-sale number and an optional
 * price, and flattens them into a price-lookup map. The three-argument constructor builds the SKU
 * once by appending the size code to the style-color number. generateUPC stores a generated UPC on
 * the shared ItemSize, which priceLookup later reads, so calling generateUPC first puts that UPC
 * in the map. Lombok supplies equality over all instance fields and a no-argument constructor that
 * leaves size and price null.
 */
package com.valvirex.commerce.services.model;

import com.valvirex.commerce.services.model.promotion.Indicator;

import java.util.HashMap;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode
@NoArgsConstructor
public class SkuMapping {
    private long id;
    private String posNumber;
    private String styleColorNumber;
    private ItemSize size;
    private String sku;
    private Price price;

    private String isVendorUpc;

    /**
     * Keys of the map built by priceLookup.
     */
    public static final String POS_NUMBER = "posNumber";
    public static final String SIZE_CODE = "sizeCode";
    public static final String SIZE_DESCRIPTION = "sizeDescription";
    public static final String UNIT_PRICE = "price";
    public static final String UPC = "upc";

    public Money unitPrice() {
        // With no price set this yields Money.NULL rather than null, so priceLookup can always
        // call toString on it.
        return price == null ? Money.NULL : price.unitPrice();
    }

    public Indicator getMarkdownFlag() {
        return price == null ? null : price.getMarkdownFlag();
    }

    public SkuMapping(String styleColorNumber, String sizeCode, String sizeDescription) {
        this.styleColorNumber = styleColorNumber;
        this.size = new ItemSize(sizeCode, sizeDescription);
        // Example: style-color "1234567" and size code "002" give SKU "1234567002"; a later
        // setSize does not recompute it.
        this.sku = styleColorNumber + size.getCode();
    }

    /**
     * Needs size to be non-null, which the no-argument constructor does not ensure; the UPC entry
     * is whatever the size holds, including one written by generateUPC.
     */
    public Map<String, Object> priceLookup() {
        Map<String, Object> priceLookupMap = new HashMap<String, Object>();
        priceLookupMap.put(POS_NUMBER, posNumber);
        priceLookupMap.put(SIZE_CODE, size.getCode());
        priceLookupMap.put(SIZE_DESCRIPTION, size.getDescription());
        priceLookupMap.put(UPC, size.getUpc());

        priceLookupMap.put(UNIT_PRICE, unitPrice().toString());

        return priceLookupMap;
    }

    public void generateUPC() {
        // Needs posNumber and size set; the prefix and length of the result depend on the POS
        // number's length, as handled in UPCGenerator.
        size.setUpc(new UPCGenerator().generate(posNumber, size.getCode()));
    }

    public String getPosNumber() {
        return posNumber;
    }

    public void setPosNumber(String posNumber) {
        this.posNumber = posNumber;
    }

    public String getStyleColorNumber() {
        return styleColorNumber;
    }

    public ItemSize getSize() {
        return size;
    }

    public void setSize(ItemSize size) {
        this.size = size;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Price getPrice() {
        return price;
    }

    public String getIsVendorUpc() {
        return isVendorUpc;
    }
}
