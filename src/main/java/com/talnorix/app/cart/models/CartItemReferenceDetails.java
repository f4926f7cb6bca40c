/*
 * Holds the acknowledged baseline of a cart item's price per unit, promise time and selected
 * quantity, read by Gson under the reference keys, with Lombok getters and setters on each field.
 * CartItemDetails fills it from live values at construction and overwrites one field when a
 * matching message is acknowledged.
 */
package com.talnorix.app.cart.models;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

public class CartItemReferenceDetails {

    @Getter
    @Setter
    @SerializedName("referenceFinalPricePerUnit")
    private BigDecimal referenceFinalPricePerUnit;

    @Getter
    @Setter
    @SerializedName("referencePromiseTime")
    private long referencePromiseTime;

    @Getter
    @Setter
    @SerializedName("referenceSelectedQuantity")
    private int referenceSelectedQuantity;

    /**
     * Arguments run quantity, price, promise time, which differs from the order the fields are
     * declared in.
     */
    public CartItemReferenceDetails(int referenceSelectedQuantity, BigDecimal referenceFinalPricePerUnit, long referencePromiseTime) {
        this.referenceSelectedQuantity = referenceSelectedQuantity;
        this.referenceFinalPricePerUnit = referenceFinalPricePerUnit;
        this.referencePromiseTime = referencePromiseTime;
    }

    @Override
    public String toString() {
        return "CartItemReferenceDetails{" +
                "referenceSelectedQuantity=" + referenceSelectedQuantity +
                ", referenceFinalPricePerUnit=" + referenceFinalPricePerUnit +
                ", referencePromiseTime=" + referencePromiseTime +
                '}';
    }
}
