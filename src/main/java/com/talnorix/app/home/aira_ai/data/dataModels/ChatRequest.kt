/*
 * Carries a chat message and a user id, serialized to JSON by Gson and parcelled as two strings in
 * a fixed order.
 */
package com.talnorix.app.home.aira_ai.data.dataModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChatRequest(
    @SerializedName("message") val message: String,
    @SerializedName("userId") val userId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatRequest> {
        override fun createFromParcel(parcel: Parcel): ChatRequest {
            // The reads follow the write order, message then userId; the !! throws if the parcel
            // holds a null string.
            return ChatRequest(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChatRequest?> {
            return arrayOfNulls(size)
        }
    }
}
