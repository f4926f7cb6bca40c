package com.talnorix.app.creditonboarding.businessproofdetails.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.creditonboarding.startkyc.model.BusinessProofView
import com.talnorix.app.creditonboarding.startkyc.model.TaskSummaryView

/**
 * Business proof verification response model
 */
data class VerifyBusinessProofResponse(
    @SerializedName("customerId") val customerId: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("verificationStatus") val verificationStatus: String? = null,
    @SerializedName("businessProofView") val businessProofView: BusinessProofView? = null,
    @SerializedName("taskSummaryView") val taskSummaryView: TaskSummaryView? = null,
)
