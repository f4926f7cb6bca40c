/*
 * Gson mapping of one target-scheme milestone from JSON, including the payouts attached to it.
 */
package com.talnorix.app.target.data.remote.dto.target_scheme_response_dto

import com.google.gson.annotations.SerializedName

data class MilestoneBO(
    @SerializedName("achievedMilestoneBO")
    val achievedMilestoneBO: Any?,
    @SerializedName("atValue")
    val atValue: Double?,
    @SerializedName("description")
    val description: Any?,
    @SerializedName("milestoneId")
    val milestoneId: String?,
    @SerializedName("name")
    val name: Any?,
    @SerializedName("payoutBOs")
    val payoutBOs: List<PayoutBO>?
)
