/*
 * Holds a pre-signed upload target for audio, made of a bucket name, an object key and the URL, as
 * parsed from JSON by Gson. It can travel in a Parcel, for example inside a Bundle, and each of
 * its fields may be null.
 */
package com.talnorix.app.home.aira_ai.data.dataModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AiraAudioPreSignedUrlResponse(
    @SerializedName("bucketName")
    val bucketName: String? = null,

    @SerializedName("objectKey")
    val objectKey: String? = null,

    @SerializedName("preSignedUrl")
    val preSignedUrl: String? = null
) : Parcelable {
    /**
     * Reads the three strings in exactly the order writeToParcel writes them; changing either
     * order mixes up the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bucketName)
        parcel.writeString(objectKey)
        parcel.writeString(preSignedUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable types need this CREATOR to be rebuilt from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AiraAudioPreSignedUrlResponse> {
        override fun createFromParcel(parcel: Parcel): AiraAudioPreSignedUrlResponse {
            return AiraAudioPreSignedUrlResponse(parcel)
        }

        override fun newArray(size: Int): Array<AiraAudioPreSignedUrlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
