/*
 * Holds a transaction request response mapped by Gson from JSON; only transactionDate is
 * non-nullable.
 */
package com.talnorix.app.credit3p.data.remote.dto.response.requesttransaction

import com.google.gson.annotations.SerializedName

data class RequestTransactionResponseDto(
    @SerializedName("transactionDate")
    val transactionDate: Long,
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("viewDetailsUrl")
    val viewDetailsUrl: String?,
)
