/*
 * Holds the server's reply to an order-creation request, mapped from JSON through the
 * SerializedName keys. The fields cover the amount, client details, transaction references, order
 * and gateway identifiers, a UPI string and the timing for status-check retries. It declares no
 * setters or constructors, and callers read it through getters, several of which replace a missing
 * value with 0 or an empty string.
 */
package com.talnorix.app.credit.models;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class PaymentOrderResponse {

    @SerializedName("amountInPaisa")
    private BigDecimal amountInPaisa;
    @SerializedName("clientCustomerId")
    private String clientCustomerId;
    @SerializedName("clientName")
    private String clientName;
    @SerializedName("clientServiceName")
    private String clientServiceName;
    @SerializedName("clientTransactionReferenceDetails")
    private List<TransactionReferenceDetail> clientTransactionReferenceDetails;
    @SerializedName("delayBetweenRetriesInms")
    private Long delayBetweenRetriesInMilliSeconds;
    @SerializedName("description")
    private String description;
    @SerializedName("numberOfRetriesForStatusCheck")
    private Integer numberOfRetriesForStatusCheck;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("paymentGatewayReferenceId")
    private String paymentGatewayReferenceId;
    @SerializedName("paymentGatewayTransactionReferenceId")
    private String paymentGatewayTransactionReferenceId;
    @SerializedName("razorpayPaymentInstrumentsConfiguration")
    private Object razorpayPaymentInstrumentsConfiguration;

    @SerializedName("upiString")
    private String upiIntent;

    public BigDecimal getAmountInPaisa() {
        return amountInPaisa;
    }

    public String getClientCustomerId() {
        return clientCustomerId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientServiceName() {
        return clientServiceName;
    }

    public List<TransactionReferenceDetail> getClientTransactionReferenceDetails() {
        return clientTransactionReferenceDetails;
    }

    public Object getConfig() {
        return razorpayPaymentInstrumentsConfiguration;
    }

    public Long getDelayBetweenRetriesInMilliSeconds() {
        // In the ternary the int 0 is widened to long and boxed, so a missing delay yields 0L
        // rather than null.
        return delayBetweenRetriesInMilliSeconds != null ? delayBetweenRetriesInMilliSeconds : 0;
    }

    public String getDescription() {
        return description;
    }

    public Integer getNumberOfRetriesForStatusCheck() {
        // A missing retry count reads as 0, so callers never receive null from this getter.
        return numberOfRetriesForStatusCheck != null ? numberOfRetriesForStatusCheck : 0;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentGatewayReferenceId() {
        return paymentGatewayReferenceId;
    }

    public String getPaymentGatewayTransactionReferenceId() {
        return paymentGatewayTransactionReferenceId == null ? "" : paymentGatewayTransactionReferenceId;
    }

    public String getUpiIntent() {
        // The JSON key is "upiString", and a missing value becomes an empty string.
        return upiIntent == null ? "" : upiIntent;
    }
}
