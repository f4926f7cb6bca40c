/*
 * Reply to a cart request, read from JSON, pairing the server's request ID with the returned cart
 * details; each stays null when its key is absent.
 */
package com.talnorix.app.cart.models;

import com.google.gson.annotations.SerializedName;

public class CartResponse {
    @SerializedName("requestID")
    private String requestID;
    @SerializedName("cartDetails")
    private CartDetails cartDetails;

    public CartDetails getCartDetails() {
        return this.cartDetails;
    }

    public String getRequestID() {
        return this.requestID;
    }

    @Override
    public String toString() {
        return "CartResponse{requestID='" + this.requestID + '\'' + ", cartDetails=" + this.cartDetails + '}';
    }
}
