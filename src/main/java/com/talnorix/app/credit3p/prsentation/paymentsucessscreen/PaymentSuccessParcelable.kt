/*
 * Carries the OTP verification response, receiver name and payment amount to the success screen,
 * with @Parcelize generating the Parcelable code.
 */
package com.talnorix.app.credit3p.prsentation.paymentsucessscreen

import android.os.Parcelable

import com.talnorix.app.credit3p.data.remote.dto.response.otpverify.OtpVerifyResponseDto

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

@Parcelize
data class PaymentSuccessParcelable(
    val otpVerifyResponseDto: OtpVerifyResponseDto,
    val receiverName: String,
    val baseAmount: BigDecimal
) : Parcelable
