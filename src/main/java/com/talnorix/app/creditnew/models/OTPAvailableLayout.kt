/*
 * Holds what is shown for an available OTP: its value and text, the requested amount, seconds left
 * and which controls to show. Every field is nullable, so a missing JSON key arrives as null.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class OTPAvailableLayout(
    @SerializedName("otpValue")
    val otpValue: Long?,
    @SerializedName("otpText")
    val otpText: String?,
    @SerializedName("showTermsAndConditionsLink")
    val showTermsAndConditionsLink: Boolean?,
    @SerializedName("showRefreshButton")
    val showRefreshButton: Boolean?,
    @SerializedName("refreshButtonText")
    val refreshButtonText: String?,
    @SerializedName("amountRequested")
    val amountRequested: BigDecimal?,
    @SerializedName("expireTimeLeftInSec")
    val expireTimeLeftInSec: Long?,
)
