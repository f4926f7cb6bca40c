/*
 * Gson request body for verifying a finished onboarding process. Each field is nullable, defaults
 * to null and is serialized under its own name.
 */
package com.talnorix.app.creditonboarding.summary.model

import com.google.gson.annotations.SerializedName

class VerifyCompleteProcessRequest(
    @SerializedName("onBoardingRequestId")
    val onBoardingRequestId: String? = null,
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("customerPhoneNumber")
    val customerPhoneNumber: String? = null
)
