package com.talnorix.app.creditonboarding.pancarddetails.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.creditonboarding.startkyc.model.PanView
import com.talnorix.app.creditonboarding.startkyc.model.TaskSummaryView

/**
 * PAN card verification response model
 */
data class VerifyPANResponse(
    @SerializedName("customerId") val customerId: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("verificationStatus") val verificationStatus: String? = null,
    @SerializedName("panView") val panView: PanView? = null,
    @SerializedName("taskSummaryView") val taskSummaryView: TaskSummaryView? = null,
)
