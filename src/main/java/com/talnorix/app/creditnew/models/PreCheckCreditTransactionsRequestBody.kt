/*
 * Gson request body for the credit transactions pre-check, serialized with keys offset, bzId and
 * source.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName

data class PreCheckCreditTransactionsRequestBody(
    @SerializedName("offset") val offset: Int,
    @SerializedName("bzId") val bzid: String,
    @SerializedName("source") val source: String
)
