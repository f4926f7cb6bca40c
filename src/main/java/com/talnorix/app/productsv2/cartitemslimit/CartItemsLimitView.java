/*
 * Actions the cart-limit presenter asks its dialog to perform: close or open the cart.
 */
package com.talnorix.app.productsv2.cartitemslimit;

import com.talnorix.app.core.mvp.view.MvpView;

public interface CartItemsLimitView extends MvpView
{
    void close();

    void openCart();
}
