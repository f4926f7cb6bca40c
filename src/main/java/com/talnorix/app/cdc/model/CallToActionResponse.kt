/*
 * Holds a call-to-action payload that Gson fills from JSON keys, and lets it be passed between
 * Android components as a Parcelable. Gson and the parcel both work on the seven raw nullable
 * fields, while callers read the computed properties, which never return null. writeToParcel and
 * Creator must keep the same field order.
 */
package com.talnorix.app.cdc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CallToActionResponse(
    
    @SerializedName("labelText")
    var labelText: String? = null,

    @SerializedName("labelColour")
    var labelColour: String? = null,

    @SerializedName("ctaUrl")
    var ctaUrl: String? = null,

    @SerializedName("ctaColour")
    var ctaColour: String? = null,

    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @SerializedName("ctaType")
    var ctaType: String? = null,
    
    @SerializedName("ctaTitle")
    var ctaTitleText: String? = null
) : Parcelable{

    /**
     * Fallback used when ctaColour is null or empty; the two label defaults below work the same
     * way. These body properties are not constructor parameters, so they are neither parcelled nor
     * part of equals.
     */
    private val defaultCtaBackgroundColor: String = "#61891A"
    private val defaultLabelColour: String = "#FCFCFC"
    private val defaultLabelText: String = "Click Here"

    /**
     * An empty string counts as missing, so ctaColour "" yields "#61891A", whereas ctaDeepLinkUrl
     * below replaces only null.
     */
    val ctaBackgroundColor: String
        get() = if (ctaColour.isNullOrEmpty()) defaultCtaBackgroundColor else ctaColour!!

    /**
     * Only null becomes ""; an empty ctaUrl passes through unchanged.
     */
    val ctaDeepLinkUrl: String
        get() = ctaUrl ?: ""

    val ctaImageUrl: String
        get() = imageUrl ?: ""

    val ctaLabelColor: String
        get() = if (this.labelColour.isNullOrEmpty()) defaultLabelColour else this.labelColour!!

    val ctaLabelText: String
        get() = if (this.labelText.isNullOrEmpty()) defaultLabelText else this.labelText!!

    val ctaTitle: String
        get() = ctaTitleText ?: ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the seven raw fields in constructor order; reordering these calls without changing
     * Creator would swap values on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(labelText)
        out.writeString(labelColour)
        out.writeString(ctaUrl)
        out.writeString(ctaColour)
        out.writeString(imageUrl)
        out.writeString(ctaType)
        out.writeString(ctaTitleText)
    }

    class Creator : Parcelable.Creator<CallToActionResponse> {
        override fun createFromParcel(parcel: Parcel): CallToActionResponse {
            // Each readString consumes the next value in the order writeToParcel wrote it,
            // matching the primary constructor's parameters by position.
            return CallToActionResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<CallToActionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallToActionResponse> = Creator()
    }
}
