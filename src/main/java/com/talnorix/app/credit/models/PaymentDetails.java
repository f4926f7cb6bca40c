/*
 * Immutable Gson payload pairing the gateway's payment id, order id and signature, under the
 * razorpay_* keys, with a callbackReference. It has no getters; Gson reads its private fields by
 * reflection.
 */
package com.talnorix.app.credit.models;

import com.google.gson.annotations.SerializedName;

public class PaymentDetails {

    @SerializedName("razorpay_payment_id")
    private String paymentId;

    @SerializedName("razorpay_order_id")
    private String orderId;

    @SerializedName("razorpay_signature")
    private String signature;

    @SerializedName("callbackReference")
    private String callbackReference;

    public PaymentDetails(String paymentId, String orderId, String signature, String callbackReference) {
        this.paymentId = paymentId;
        this.orderId = orderId;
        this.signature = signature;
        this.callbackReference = callbackReference;
    }
}
