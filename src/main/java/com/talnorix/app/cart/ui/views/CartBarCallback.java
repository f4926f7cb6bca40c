/*
 * Callback a cart bar uses to ask its host to open the cart.
 */
package com.talnorix.app.cart.ui.views;

public interface CartBarCallback {
    public void openCart();
}
