/*
 * Holds the header texts and the refresh-button and terms-link flags for the OTP-unavailable case.
 * All fields are nullable, so missing JSON keys arrive as null.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName

data class OTPUnavailableLayout(
    @SerializedName("headerText")
    val headerText: String?,
    @SerializedName("headerDescription")
    val headerDescription: String?,
    @SerializedName("showRefreshButton")
    val showRefreshButton: Boolean?,
    @SerializedName("refreshButtonText")
    val refreshButtonText: String?,
    @SerializedName("showTermsAndConditionsLink")
    val showTermsAndConditionsLink: Boolean?,
)
