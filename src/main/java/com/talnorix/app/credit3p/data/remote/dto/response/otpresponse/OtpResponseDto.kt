/*
 * Carries an OTP response whose fields Gson fills from the JSON keys in the annotations, and
 * implements Parcelable by hand. The CREATOR rebuilds an instance by reading the same three values
 * in the order writeToParcel writes them, so the two methods must change together.
 */
package com.talnorix.app.credit3p.data.remote.dto.response.otpresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OtpResponseDto(
    @SerializedName("otpId")
    val otpId: String?,
    @SerializedName("receivers")
    val receivers: List<String>?,
    @SerializedName("otpReferenceId")
    val otpReferenceId: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpResponseDto> =
            object : Parcelable.Creator<OtpResponseDto> {
                override fun createFromParcel(parcel: Parcel): OtpResponseDto {
                    // Reads must follow the write order otpId, receivers, otpReferenceId; a
                    // different order would put values into the wrong fields.
                    return OtpResponseDto(
                        parcel.readString(), parcel.createStringArrayList(), parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<OtpResponseDto?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(otpId)
        dest.writeStringList(receivers)
        dest.writeString(otpReferenceId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
