/*
 * Groups an activeOtpExists flag with nullable available and unavailable OTP layouts, which Gson
 * parses from one JSON object.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName

data class OtpLayout(
    @SerializedName("activeOtpExists")
    val activeOtpExists: Boolean?,
    @SerializedName("otpAvailableLayout")
    val otpAvailableLayout: OTPAvailableLayout?,
    @SerializedName("otpUnavailableLayout")
    val otpUnavailableLayout: OTPUnavailableLayout?,
)
