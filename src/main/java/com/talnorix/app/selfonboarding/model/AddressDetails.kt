/*
 * Holds a postal address with optional coordinates, read from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. getFullAddress joins
 * the non-blank text parts into one line, and the parcel constructor must read fields in the same
 * order writeToParcel writes them.
 */
package com.talnorix.app.selfonboarding.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressDetails(
    @SerializedName("addressLine1") var addressLine1: String? = null,
    @SerializedName("addressLine2") var addressLine2: String? = null,
    @SerializedName("addressSubArea") var addressSubArea: String? = null,
    @SerializedName("addressLocality") var addressLocality: String? = null,
    @SerializedName("addressLandmark") var addressLandmark: String? = null,
    @SerializedName("pincode") var pincode: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("addressLatitude") var addressLatitude: Double? = null,
    @SerializedName("addressLongitude") var addressLongitude: Double? = null,
) : Parcelable {
    /**
     * Reads in writeToParcel's order, which differs from the property order, so both lists must
     * change together; readValue returns null for a null coordinate, and as? keeps that null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
    )

    fun getFullAddress(): String {
        // Landmark comes before locality and sub-area here. Example: line1 "5 Park Rd", line2 "
        // ", city "Leeds", the rest null, gives "5 Park Rd, Leeds" through joinToString's default
        // ", " separator; coordinates are left out.
        return listOfNotNull(
            addressLine1,
            addressLine2,
            addressLandmark,
            addressLocality,
            addressSubArea,
            city,
            pincode,
            country
        ).filter { it.isNotBlank() }.joinToString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(addressLine1)
            writeString(addressLine2)
            writeString(addressSubArea)
            writeString(addressLocality)
            writeString(addressLandmark)
            writeString(pincode)
            writeString(city)
            writeString(country)
            writeValue(addressLatitude)
            writeValue(addressLongitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressDetails> {
        override fun createFromParcel(parcel: Parcel): AddressDetails {
            return AddressDetails(parcel)
        }

        override fun newArray(size: Int): Array<AddressDetails?> {
            return arrayOfNulls(size)
        }
    }
}
