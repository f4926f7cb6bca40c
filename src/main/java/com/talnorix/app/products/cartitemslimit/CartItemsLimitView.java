/*
 * View side of the cart-limit dialog, which the presenter asks to open the cart or close.
 */
package com.talnorix.app.products.cartitemslimit;

import com.talnorix.app.core.mvp.view.MvpView;

public interface CartItemsLimitView extends MvpView {
    void openCart();
    void close();
}
