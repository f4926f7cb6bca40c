/*
 * String constants naming per-item acknowledgement reasons; they match the cart-level set except
 * that a changed promise replaces the several-changes case.
 */
package com.talnorix.app.cart.infra;

public class CartItemAckMessageType {
    public static final String OUTOFSTOCK = "outofstock";
    public static final String PRICEINCREASE = "priceincrease";
    public static final String PRICEDECREASE = "pricedecrease";
    public static final String PROMISECHANGED = "promisechanged";
    public static final String OFFEREXPIRED = "offerexpired";
    public static final String QUANTITYDECREASE = "quantitydecrease";
}
