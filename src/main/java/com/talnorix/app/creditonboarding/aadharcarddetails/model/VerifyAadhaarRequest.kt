/*
 * Carries a customer ID, an onboarding request ID and Aadhaar front and back page data as a
 * Gson-mapped JSON object.
 */
package com.talnorix.app.creditonboarding.aadharcarddetails.model

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null except key, which defaults to AADHAAR.
 */
data class VerifyAadhaarRequest(
    @SerializedName("customerId") val customerId: String?=null,
    @SerializedName("onBoardingRequestId") val onBoardingRequestId: String?=null,
    @SerializedName("key") val key: String ="AADHAAR",
    @SerializedName("aadhaarFrontPageData") val aadhaarFrontPageData: String?=null,
    @SerializedName("aadhaarBackPageData") val aadhaarBackPageData: String?=null,
)
