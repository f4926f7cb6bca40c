/*
 * Holds an OTP verification result mapped by Gson from JSON, where the successful key fills
 * isSuccessful; @Parcelize generates the Parcel code.
 */
package com.talnorix.app.credit3p.data.remote.dto.response.otpverify

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpVerifyResponseDto(
    @SerializedName("successful")
    val isSuccessful: Boolean?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("referenceId")
    val referenceId: String?,
    @SerializedName("otpId")
    val otpId: String?,
) : Parcelable
