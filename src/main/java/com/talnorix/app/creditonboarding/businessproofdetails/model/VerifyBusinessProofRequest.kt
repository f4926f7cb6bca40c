package com.talnorix.app.creditonboarding.businessproofdetails.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for business proof verification, sent like the other onboarding steps' forms.
 */
data class VerifyBusinessProofRequest(
    @SerializedName("onBoardingRequestId") val onBoardingRequestId: String? = null,
    @SerializedName("customerId") val businessId: String? = null,
    @SerializedName("key") val stepKey: String? = null,
    @SerializedName("documentType") val documentType: String? = null,
    @SerializedName("businessProofImageUrl") val photoUrl: String? = null
)
