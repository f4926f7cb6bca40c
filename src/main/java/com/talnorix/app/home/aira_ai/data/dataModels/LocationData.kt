/*
 * Holds a coordinate pair that Gson maps from "latitude" and "longitude" and that the Parcelable
 * methods write as two doubles.
 */
package com.talnorix.app.home.aira_ai.data.dataModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LocationData(
    @SerializedName("latitude")val lat: Double,
    @SerializedName("longitude") val long: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(long)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns false when either coordinate is exactly 0.0. For example, (0.0, 12.5) is rejected,
     * while (0.0001, 12.5) passes.
     */
    fun isValid(): Boolean = lat != 0.0 && long != 0.0

    companion object CREATOR : Parcelable.Creator<LocationData> {
        override fun createFromParcel(parcel: Parcel): LocationData {
            return LocationData(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<LocationData?> {
            return arrayOfNulls(size)
        }
    }

}
