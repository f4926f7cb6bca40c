/*
 * Wraps the activeOtpExists flag with an available and an unavailable OTP layout, each nullable,
 * nested as Gson decodes them from JSON.
 */
package com.talnorix.app.jumbocashledger.models

import com.google.gson.annotations.SerializedName

data class OtpLayout(
    @SerializedName("activeOtpExists") val activeOtpExists: Boolean?,
    @SerializedName("otpAvailableLayout") val otpAvailableLayout: OTPAvailableLayout?,
    @SerializedName("otpUnavailableLayout") val otpUnavailableLayout: OTPUnavailableLayout?
)
