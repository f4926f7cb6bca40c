package com.talnorix.app.cart.events;

/**
 * Carries no data. Its type alone says the cart changed.
 */
public class CartChangedEvent {
    /* no op */
}
