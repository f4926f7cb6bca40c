/*
 * Gson mapping of one payout, which pairs a mode string and a type string with a numeric value.
 */
package com.talnorix.app.target.data.remote.dto.target_scheme_response_dto

import com.google.gson.annotations.SerializedName

data class PayoutBO(
    @SerializedName("payoutId")
    val payoutId: String?,
    @SerializedName("payoutMode")
    val payoutMode: String?,
    @SerializedName("payoutType")
    val payoutType: String?,
    @SerializedName("value")
    val value: Double?
)
