package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

/**
 * Request for KYC config API.
 */
data class KycConfigRequest(
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("onBoardingRequestId")
    val onBoardingRequestId: String? = null
)
