/*
 * View contract a presenter drives for a cart-change dialog: fill it from an item paired with an
 * acknowledgement, close it, or remove a quantity.
 */
package com.talnorix.app.cart.ui.views;

import androidx.core.util.Pair;

import com.talnorix.app.cart.models.CartAckMessage;
import com.talnorix.app.cart.models.CartItemDetails;
import com.talnorix.app.core.mvp.view.MvpView;

public interface CartChangeDialogView extends MvpView {
    void setLayout(Pair<CartItemDetails, CartAckMessage> cartItemDetails);

    void closeDialog();

    void removeItemFromCart(int quantity, CartItemDetails itemDetails);
}
