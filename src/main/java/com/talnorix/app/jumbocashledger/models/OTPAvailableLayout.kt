/*
 * Gson model for an OTP display: title, numeric OTP and its text, icon URL, description, refresh
 * button settings and seconds left before expiry.
 */
package com.talnorix.app.jumbocashledger.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and has no default, so a missing JSON key leaves that property null.
 */
data class OTPAvailableLayout(
    @SerializedName("title")
    val title: String?,
    @SerializedName("otpValue")
    val otpValue: Long?,
    @SerializedName("otpText")
    val otpText: String?,
    @SerializedName("otpAvailableIconUrl")
    val otpAvailableIconUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("showRefreshButton")
    val showRefreshButton: Boolean?,
    @SerializedName("refreshButtonText")
    val refreshButtonText: String?,
    @SerializedName("expireTimeLeftInSec")
    val expireTimeLeftInSec: Long?
)
