/*
 * Gson request body that asks for a page of credit transactions from an offset, with a filter.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName

data class CreditTransactionsRequestBody(
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("bzId")
    val bzid: String,
    @SerializedName("filter")
    val filter: TransactionFilter,
)
