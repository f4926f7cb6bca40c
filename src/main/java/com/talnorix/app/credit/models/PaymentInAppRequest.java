/*
 * Immutable Gson request body reporting an in-app payment's status, its gateway and order
 * references, and a callbackReference.
 */
package com.talnorix.app.credit.models;

import com.google.gson.annotations.SerializedName;

public class PaymentInAppRequest {

    @SerializedName("transactionStatus")
    private String transactionStatus;

    /**
     * Serialized under paymentGatewayReferenceId, not transactionId.
     */
    @SerializedName("paymentGatewayReferenceId")
    private String transactionId;

    @SerializedName("orderId")
    private String orderId;

    /**
     * The approval reference goes out under the paymentReferenceId key.
     */
    @SerializedName("paymentReferenceId")
    private String approvalReferenceId;

    @SerializedName("callbackReference")
    private String callbackReference;

    /**
     * Arguments map to fields in declaration order, and none of them is checked for null.
     */
    public PaymentInAppRequest(String transactionStatus, String transactionId, String orderId, String approvalReferenceId, String callbackReference) {
        this.transactionStatus = transactionStatus;
        this.transactionId = transactionId;
        this.orderId = orderId;
        this.approvalReferenceId = approvalReferenceId;
        this.callbackReference = callbackReference;
    }
}
