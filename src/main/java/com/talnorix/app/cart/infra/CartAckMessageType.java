/*
 * String constants naming cart-level acknowledgement reasons: stock-outs, price increases or
 * decreases, expired offers, reduced quantities, and several changes at once.
 */
package com.talnorix.app.cart.infra;

public class CartAckMessageType {
    public static final String OUTOFSTOCK = "outofstock";
    public static final String PRICEINCREASE = "priceincrease";
    public static final String PRICEDECREASE = "pricedecrease";
    public static final String MULTIPLECHANGE = "multiplechange";
    public static final String OFFEREXPIRED = "offerexpired";
    public static final String QUANTITYDECREASE = "quantitydecrease";
}
