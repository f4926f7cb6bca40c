/*
 * Holds a pair of strings that Gson fills from the JSON keys "value" and "displayData" and that
 * can be passed in a Parcel.
 */
package com.talnorix.app.distributor.models

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class Visit  (

    @SerializedName("value")
    val value:String,
    @SerializedName("displayData")
    val displayData:String


) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. A null string in the
     * parcel makes the !! operator throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!);

    override fun describeContents(): Int{
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(displayData)
    }

    companion object CREATOR : Parcelable.Creator<Visit> {
        override fun createFromParcel(parcel: Parcel): Visit{
            return Visit(parcel)
        }

        override fun newArray(size: Int): Array<Visit?> {
            return arrayOfNulls(size)
        }
    }

}
