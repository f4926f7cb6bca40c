/*
 * Lists the entry points a product screen can be opened from, each constant carrying a string
 * returned by getSourceType that mostly matches its name.
 */
package com.talnorix.app.productsv2.model;

public enum ProductSourceInputType {

    VOICE("VOICE"),
    ALL_BRANDS("ALL_BRANDS"),
    SEARCH("SEARCH"),
    BROWSE("BROWSE"),
    /**
     * Its string uses a space instead of an underscore, so it differs from name().
     */
    ORDER_CONFIRMATION("ORDER CONFIRMATION"),
    DEEP_LINK("DEEP_LINK"),
    OLD_PRODUCT_LIST("OLD_PRODUCT_LIST"),
    CART_DETAILS("CART_DETAILS"),
    DELIVERY_DETAILS("DELIVERY_DETAILS"),
    CANCELLED_ITEM("CANCELLED_ITEM"),
    ORDER_DETAILS("ORDER_DETAILS"),
    ORDER_DATE_DETAILS("ORDER_DATE_DETAILS"),
    ORDER_ITEM_DETAILS("ORDER_ITEM_DETAILS"),
    /**
     * Its string puts the words in a different order from the constant name, so name() and
     * getSourceType() do not match here.
     */
    HOME_BARCODE_SCANNER("BARCODE_SCANNER_HOME"),
    PRODUCT_GROUP_LIST("PRODUCT_GROUP_LIST"),
    JIX("JIX");

    private final String sourceType;

    ProductSourceInputType(String sourceType)
    {
        this.sourceType = sourceType;
    }

    public final String getSourceType()
    {
        return sourceType;
    }

}
