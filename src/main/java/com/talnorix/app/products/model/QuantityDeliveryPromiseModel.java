/*
 * Pairs a quantity with a delivery promise value for Gson under the keys qty and delPromise; no
 * getters read them back.
 */
package com.talnorix.app.products.model;

import com.google.gson.annotations.SerializedName;

public class QuantityDeliveryPromiseModel {

    @SerializedName("qty")
    private int qty;
    @SerializedName("delPromise")
    private long delPromise;

    public QuantityDeliveryPromiseModel(int qty, long delPromise) {
        this.qty = qty;
        this.delPromise = delPromise;
    }
}
