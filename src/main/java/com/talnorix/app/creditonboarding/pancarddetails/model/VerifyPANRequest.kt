/*
 * Request body for PAN verification that Gson serializes, carrying the onboarding and customer ids
 * and an optional image URL.
 */
package com.talnorix.app.creditonboarding.pancarddetails.model

import com.google.gson.annotations.SerializedName

/**
 * Only key has a non-null default, so a request built with no arguments still carries key as
 * "pan".
 */
data class VerifyPANRequest(
    @SerializedName("onBoardingRequestId") val onBoardingRequestId: String? = null,
    @SerializedName("customerId") val customerId: String? = null,
    @SerializedName("key") val key: String = "pan",
    @SerializedName("panImageUrl") val panImageUrl: String? = null
)
