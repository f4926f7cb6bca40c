/*
 * Callback the cart-limit dialog runs, after dismissing itself, to open the cart.
 */
package com.talnorix.app.productsv2.cartitemslimit;

public interface CartItemsLimitListener
{
    void goToCart();
}
