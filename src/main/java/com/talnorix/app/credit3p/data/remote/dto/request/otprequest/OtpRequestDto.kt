package com.talnorix.app.credit3p.data.remote.dto.request.otprequest

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Request DTO for requesting an OTP.
 */
data class OtpRequestDto(
    @SerializedName("creditProductName") val creditProductName: String,
    @SerializedName("dueDate") val dueDate: String,
    @SerializedName("baseAmount") val baseAmount: BigDecimal,
    @SerializedName("interestAmount") val interestAmount: BigDecimal,
    @SerializedName("otpType") val otpType: String? = null,
    @SerializedName("otpReferenceId") val otpReferenceId: String? = null,
    @SerializedName("requestedBy") val requestedBy: String? = null
)
