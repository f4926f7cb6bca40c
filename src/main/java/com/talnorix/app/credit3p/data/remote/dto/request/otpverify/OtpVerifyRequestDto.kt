package com.talnorix.app.credit3p.data.remote.dto.request.otpverify

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Request DTO for verifying an OTP.
 */
data class OtpVerifyRequestDto(
    @SerializedName("baseAmount") val baseAmount: BigDecimal?,
    @SerializedName("creditProductName") val creditProductName: String?,
    @SerializedName("dueDate") val dueDate: String?,
    @SerializedName("interestAmount") val interestAmount: BigDecimal?,
    @SerializedName("otpReferenceId") val otpReferenceId: String?,
    @SerializedName("otpValue") val otpValue: Int?
)
