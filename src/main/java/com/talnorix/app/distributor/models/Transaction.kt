/*
 * Represents one payment against an invoice, and picks a status icon from whether it is paid.
 */
package com.talnorix.app.distributor.models

import com.google.gson.annotations.SerializedName
import com.talnorix.app.R
import java.io.Serializable
import java.math.BigDecimal

data class Transaction(
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("status") val status: String,
    @SerializedName("transactionTime") val transactionTime: Long,
    @SerializedName("transactionMode") val transactionMode: String,
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("createdBy") val createdBy: String
): Serializable {

    /**
     * Worked out on each access, not stored. It gives a green tick when paid and a red close icon
     * for any other status, including unknown ones.
     */
    val drawableId: Int
        get() = if (isTransactionPaid()) R.drawable.ic_tick_green_24dp else R.drawable.ic_close_round_red_24dp

    /**
     * Exact, case-sensitive match: a status of "paid" or "Paid" counts as unpaid.
     */
    fun isTransactionPaid(): Boolean {
        return "PAID" == status
    }

}
