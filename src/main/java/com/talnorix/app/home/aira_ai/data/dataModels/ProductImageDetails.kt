/*
 * Pairs an image URL with a status string, carried as JSON through Gson and between components as
 * a Parcelable.
 */
package com.talnorix.app.home.aira_ai.data.dataModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductImageDetails(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("status") val status: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductImageDetails> {
        override fun createFromParcel(parcel: Parcel): ProductImageDetails {
            // Reads imageUrl and then status, matching the write order; a null string in the
            // parcel makes the !! throw.
            return ProductImageDetails(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductImageDetails?> {
            return arrayOfNulls(size)
        }
    }
}
