/*
 * Holds one invoice as Gson reads it from JSON, including its list of payment transactions. It
 * works out the unpaid balance and the pending flag from its own fields, and it implements
 * Serializable, as Transaction does.
 */
package com.talnorix.app.distributor.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Invoice(
    @SerializedName("invoiceId") val invoiceId: String,
    @SerializedName("invoiceNumber") val invoiceNumber: String,
    @SerializedName("invoiceDate") val invoiceDate: Long,
    @SerializedName("lastUpdatedBy") val lastUpdatedBy: String,
    @SerializedName("totalAmount") val totalAmount: BigDecimal,
    @SerializedName("amountPaid") val amountPaid: BigDecimal,
    @SerializedName("status") val status: String,
    @SerializedName("note") val note: String,
    @SerializedName("invoiceImageUrls") val invoiceImageUrls: List<String>,
    @SerializedName("invoicePdfUrl") val invoicePdfUrl: String,
    @SerializedName("transactions") val transactions: List<Transaction>) : Serializable {

    /**
     * Subtracts amountPaid from totalAmount with BigDecimal arithmetic, so scale is kept: 150.00
     * minus 40.00 gives 110.00. An overpayment gives a negative value.
     */
    fun getPaymentDue() : BigDecimal {
        return totalAmount - amountPaid
    }

    /**
     * The match is exact and case-sensitive, and it ignores getPaymentDue: a status of "DUE"
     * counts as pending even when the balance is zero.
     */
    fun isPaymentPending() : Boolean {
        return status == "DUE"
    }

}
