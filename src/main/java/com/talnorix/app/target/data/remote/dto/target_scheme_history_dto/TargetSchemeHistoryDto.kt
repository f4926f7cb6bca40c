/*
 * Gson model pairing a scheme member target id with its list of daily transactions; both fields
 * are nullable.
 */
package com.talnorix.app.target.data.remote.dto.target_scheme_history_dto

import com.google.gson.annotations.SerializedName

data class TargetSchemeHistoryDto(
    @SerializedName("dailyTransactionResponseList")
    val dailyTransactionResponseList: List<DailyTransactionResponse>?,
    @SerializedName("schemeMemberTargetId")
    val schemeMemberTargetId: String?
)
