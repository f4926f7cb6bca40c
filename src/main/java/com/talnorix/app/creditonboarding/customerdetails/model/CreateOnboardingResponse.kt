package com.talnorix.app.creditonboarding.customerdetails.model

import com.google.gson.annotations.SerializedName

/**
 * The id is kept private so callers get a non-null value, while customerId and status may still be
 * null.
 */
data class CreateOnboardingResponse(
    @field:SerializedName("onBoardingRequestId")
    private var onBoardingRequestId: String? = null,

    @field:SerializedName("customerId")
    val customerId: String? = null,

    @field:SerializedName("status")
    val status: String? = null
) {
    // Never returns null; a missing id reads as an empty string.
    fun getOnBoardingRequestId(): String = onBoardingRequestId ?: ""
}
