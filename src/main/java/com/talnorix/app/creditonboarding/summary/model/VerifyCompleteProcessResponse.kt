/*
 * Gson result of that verification, holding the onboarding request, customer and status. Any field
 * missing from the JSON stays null.
 */
package com.talnorix.app.creditonboarding.summary.model

import com.google.gson.annotations.SerializedName

class VerifyCompleteProcessResponse(
    @SerializedName("onBoardingRequestId")
    val onBoardingRequestId: String? = null,
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("onBoardingStatus")
    val onBoardingStatus: String? = null
)
