/*
 * Carries the fields of a transaction request, serialized to JSON by Gson under each annotation's
 * key and passed between Android components as a Parcelable. Every field is nullable and defaults
 * to null, so any subset can be sent.
 */
package com.talnorix.app.credit3p.data.remote.dto.request.requesttransaction

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RequestTransactionDto(
    @SerializedName("anchorId") val anchorId: String? = null,
    @SerializedName("vpaId") val vpaId: String? = null,
    @SerializedName("invoiceAmount") val invoiceAmount: String? = null,
    @SerializedName("imageUrls") val imageUrls: List<String>? = null,
    @SerializedName("otpReferenceId") val otpReferenceId: String? = null,
    @SerializedName("otpId") val otpId: String? = null,
    @SerializedName("creditProductName") val creditProductName: String? = null,
    @SerializedName("dueDate") val dueDate: String? = null,
) : Parcelable {
    /**
     * Writes fields in declaration order, and createFromParcel reads them back by position, so
     * both sequences must change together or values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(anchorId)
        out.writeString(vpaId)
        out.writeString(invoiceAmount)
        // A null list is written as a marker that createStringArrayList turns back into null.
        out.writeStringList(imageUrls)
        out.writeString(otpReferenceId)
        out.writeString(otpId)
        out.writeString(creditProductName)
        out.writeString(dueDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which the Android Parcelable runtime looks up by
         * reflection.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RequestTransactionDto> {
            override fun createFromParcel(parcel: Parcel): RequestTransactionDto {
                return RequestTransactionDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RequestTransactionDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
