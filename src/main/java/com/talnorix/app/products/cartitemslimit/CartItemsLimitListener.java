/*
 * Callback a cart-limit dialog uses to ask its host to open the cart.
 */
package com.talnorix.app.products.cartitemslimit;

public interface CartItemsLimitListener {
    void goToCart();
}
