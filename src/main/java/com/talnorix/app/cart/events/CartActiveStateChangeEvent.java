/*
 * Event carrying a single flag saying whether the cart is active.
 */
package com.talnorix.app.cart.events;

public class CartActiveStateChangeEvent {
    private boolean isActive;

    public CartActiveStateChangeEvent(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isActive() {
        return isActive;
    }
}
