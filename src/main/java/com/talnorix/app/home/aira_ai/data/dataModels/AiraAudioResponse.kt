/*
 * Holds an audio result made of a text and a status, both parsed by Gson and both nullable.
 * Instances can be written to and restored from a Parcel.
 */
package com.talnorix.app.home.aira_ai.data.dataModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AiraAudioResponse(
    @SerializedName("text") val text: String? = null,
    @SerializedName("status") val status: String? = null
) :Parcelable {


    /**
     * Must read text and then status, which is the order writeToParcel writes them in.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The CREATOR is what Parcel uses to rebuild instances and arrays of this type.
     */
    companion object CREATOR : Parcelable.Creator<AiraAudioResponse> {
        override fun createFromParcel(parcel: Parcel): AiraAudioResponse {
            return AiraAudioResponse(parcel)
        }

        override fun newArray(size: Int): Array<AiraAudioResponse?> {
            return arrayOfNulls(size)
        }
    }

}
