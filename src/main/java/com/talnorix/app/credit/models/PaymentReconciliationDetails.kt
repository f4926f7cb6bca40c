/*
 * Holds one payment reconciliation record as Gson deserializes it from JSON, with fields mapped by
 * their serialized names. Each private field is read through an accessor that converts it or
 * supplies a default. Nullable strings come back as empty strings, the time and amount change
 * type, and the status string is parsed into the enum. Callers never see the raw nulls of the
 * optional fields.
 */
package com.talnorix.app.credit.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PaymentReconciliationDetails(
    @SerializedName("paymentGatewayTransactionId")
    private val paymentGatewayTransactionId: String,
    @SerializedName("createdTimeInLong")
    private val createdTimeInLong: Long,
    @SerializedName("amountInPaise")
    private val amountInPaise: Double,
    @SerializedName("clientTransactionReferenceDetails")
    private val clientTransactionReferenceDetails: List<TransactionReferenceDetail>,
    @SerializedName("clientRemarks")
    private val clientRemarks: String?,
    @SerializedName("paymentGatewayServiceProviderPaymentReferenceId")
    private val paymentGatewayServiceProviderPaymentReferenceId: String?,
    @SerializedName("clientCustomerId")
    private val clientCustomerId: String,
    @SerializedName("paymentServiceProviderReferenceId")
    private val paymentServiceProviderReferenceId: String,
    @SerializedName("transactionStatus")
    private val paymentReconciliationTransactionStatus: String?,
    @SerializedName("createdTimeInReadableFormat")
    private val createdTimeInReadableFormat: String?,
) {

    fun getPaymentGatewayTransactionId(): String =
        paymentGatewayTransactionId

    /**
     * Returns the raw epoch value as decimal text without date formatting, so 12345 becomes
     * "12345".
     */
    fun getCreatedTimeInLong(): String =
        createdTimeInLong.toString()

    /**
     * Goes through Double.toString, so the result keeps the shortest decimal form. For example,
     * 0.1 stays 0.1 rather than its binary expansion, and 1050.0 gives 1050.0 with scale 1.
     */
    fun getAmountInPaise(): BigDecimal =
        amountInPaise.toString().toBigDecimal()

    fun getClientTransactionReferenceDetails(): List<TransactionReferenceDetail> =
        clientTransactionReferenceDetails

    fun getClientRemarks(): String =
        clientRemarks.orEmpty()

    fun getPaymentGatewayServiceProviderPaymentReferenceId(): String =
        paymentGatewayServiceProviderPaymentReferenceId.orEmpty()

    fun getClientCustomerId(): String =
        clientCustomerId

    fun getPaymentServiceProviderReferenceId() : String =
        paymentServiceProviderReferenceId

    /**
     * A null status maps to ORDER_PAYMENT_FAILED, while an unrecognized non-null value makes the
     * enum lookup throw.
     */
    fun getPaymentReconciliationTransactionStatus() : ReconciliationTransactionStatus =
        ReconciliationTransactionStatus.getReconciliationTransactionStatus(paymentReconciliationTransactionStatus)

    fun getCreatedTimeInReadableFormat() : String =
        createdTimeInReadableFormat.orEmpty()
}
