/*
 * Groups the OTP response with the receiver, phone, amounts, product name and due date so they
 * travel together in one Bundle. Only otpResponseDto can be reassigned.
 */
package com.talnorix.app.credit3p.prsentation.otpverifyscreen

import android.os.Parcelable

import com.talnorix.app.credit3p.data.remote.dto.response.otpresponse.OtpResponseDto

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

@Parcelize
data class OtpVerifyParcelable (var otpResponseDto: OtpResponseDto,  val receiverName: String,  val phoneNumber: String, val baseAmount: BigDecimal, val creditProductName: String,
                                val dueDate: String, val interestAmount: BigDecimal) :Parcelable
