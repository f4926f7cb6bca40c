/*
 * Gson model of one daily transaction entry. Every field is nullable, and value is a BigDecimal so
 * decimal amounts stay exact.
 */
package com.talnorix.app.target.data.remote.dto.target_scheme_history_dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DailyTransactionResponse(
    @SerializedName("date")
    val date: Long?,
    @SerializedName("labelString")
    val labelString: String?,
    @SerializedName("transactionType")
    val transactionType: String?,
    @SerializedName("value")
    val value: BigDecimal?
)
