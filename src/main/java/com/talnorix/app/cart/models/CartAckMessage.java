package com.talnorix.app.cart.models;

import com.google.gson.annotations.SerializedName;

/**
 * A change the server made to the cart or to one item that the user must acknowledge; the type is
 * one of pricedecrease, priceincrease, quantitydecrease, offerexpired, outofstock, promisechanged
 * or multiplechange.
 */
public class CartAckMessage {

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    public CartAckMessage(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
