/*
 * Brand model that Gson reads and Android can parcel. Its fields are written to and read from a
 * Parcel in the same fixed order. selected is a mutable flag, and equality and hashing look only
 * at brandName.
 */
package com.talnorix.app.distributor.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Brands(
    @SerializedName("brandId") val brandId: String,
    @SerializedName("brandName") val brandName: String,
    @SerializedName("brandImageUrl") val brandImageUrl: String,
    @SerializedName("selected") var selected: Boolean = false
) : Parcelable {
    /**
     * The reads must follow writeToParcel's order exactly. The !! throws if a null string was
     * read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandId)
        parcel.writeString(brandName)
        parcel.writeString(brandImageUrl)
        // Writes the Boolean as a byte, 1 for true and 0 for false, which the constructor reads
        // back.
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the CREATOR name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Brands> {
        override fun createFromParcel(parcel: Parcel): Brands {
            return Brands(parcel)
        }

        override fun newArray(size: Int): Array<Brands?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Two brands with the same name but different ids or selected flags are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (Brands::class.java != other::class.java) return false
        other as Brands
        return brandName == other.brandName
    }

    /**
     * Derived from brandName only, which matches equals.
     */
    override fun hashCode(): Int {
        return brandName.hashCode()
    }
    fun getBrandImageUrlOrDefault(): String {
        return brandImageUrl ?: "https://assets.example/brand_defaultimage.png"
    }
}
