/*
 * Builds the request body for placing an order, capturing the current time and the cart held by
 * the CartManager singleton when it is constructed.
 */
package com.talnorix.app.cart.models;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.repository.rest.BaseRequestObject;
import com.talnorix.app.utils.TimeKeeper;

public class CartPlaceOrderRequestObject extends BaseRequestObject {

    @SerializedName("orderPlacedTimestamp")
    protected String orderPlacedTimestamp;

    @SerializedName("cartDetails")
    protected CartDetails cartDetails;

    /**
     * Both values are fixed at construction, so creating the object early stamps an earlier time
     * and sends the cart as it stood then; the timestamp is the millisecond count as a string.
     */
    public CartPlaceOrderRequestObject() {
        this.orderPlacedTimestamp = String.valueOf(TimeKeeper.currentTimeMillis());
        this.cartDetails = CartManager.getInstance().getCartDetails();
    }

    @Override
    public String toString() {
        return "CartPlaceOrderRequestObject{" +
                "orderPlacedTimestamp='" + orderPlacedTimestamp + '\'' +
                ", cartDetails=" + cartDetails +
                '}';
    }
}
