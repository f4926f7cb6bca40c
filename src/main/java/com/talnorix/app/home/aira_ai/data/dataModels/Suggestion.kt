/*
 * Describes one suggestion entry: its text, id, index and image URL. AiraUiConfig parcels a list
 * of these by calling writeToParcel and CREATOR for each entry in turn.
 */
package com.talnorix.app.home.aira_ai.data.dataModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Suggestion(
    @SerializedName("suggestionText") val suggestionText: String,
    @SerializedName("suggestionId") val suggestionId: String,
    @SerializedName("suggestionIndex") val suggestionIndex: Int,
    @SerializedName("suggestionImgUrl") val suggestionImgUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(suggestionText)
        parcel.writeString(suggestionId)
        // The int sits between the strings, so the reader must take two strings, one int and one
        // string, in exactly that order.
        parcel.writeInt(suggestionIndex)
        parcel.writeString(suggestionImgUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Suggestion> {
        /**
         * Consumes exactly four values, which lets AiraUiConfig read several suggestions back to
         * back from one parcel; any null string makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): Suggestion {
            return Suggestion(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Suggestion?> {
            return arrayOfNulls(size)
        }
    }
}
