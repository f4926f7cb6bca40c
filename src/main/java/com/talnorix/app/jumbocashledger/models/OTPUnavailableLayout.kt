/*
 * Carries the JSON content for a screen shown when no OTP is available, decoded by Gson.
 */
package com.talnorix.app.jumbocashledger.models

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable, so a key missing from the JSON leaves it null.
 */
data class OTPUnavailableLayout(
    @SerializedName("title") val title: String?,
    @SerializedName("headerDescription") val headerDescription: String?,
    @SerializedName("otpUnAvailableIconUrl") val otpUnAvailableIconUrl: String?,
    @SerializedName("headerText") val headerText: String?,
    @SerializedName("showRefreshButton") val showRefreshButton: Boolean?,
    @SerializedName("refreshButtonText") val refreshButtonText: String?
)
