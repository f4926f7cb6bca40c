/*
 * Gson-serialized request carrying a bzId and a nextPaymentsDate, both nullable and unset by
 * default.
 */
package com.talnorix.app.mypayments.model

import com.google.gson.annotations.SerializedName

data class PaymentTransactionRequest(
    @SerializedName("bzId") var bzId: String? = null,
    @SerializedName("nextPaymentsDate") var nextPaymentsDate: Long? = null
)
