/*
 * Holds one distributor record that Gson fills from JSON by the field names given, and adds
 * helpers that turn the brand and visit-day lists into display text. Up to three brand image URLs
 * and a "+N more" label for any brands beyond them are derived from the brands list. The record
 * can also travel in a Parcel, where the secondary constructor must read fields in exactly the
 * order writeToParcel writes them, so the two change together.
 */
package com.talnorix.app.distributor.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Distributor(
    @SerializedName("businessId") val businessId: String?,
    @SerializedName("distributorId") val distributorId: String?,
    @SerializedName("distributorName") val distributorName: String,
    @SerializedName("contactPersonName") val contactPersonName: String?,
    @SerializedName("contactPersonNumber") val contactPersonNumber: String,
    @SerializedName("gstin") val gstin: String?,
    @SerializedName("visitDays") val visitDays: List<Visit>,
    @SerializedName("brands") val brands: List<Brands>
) : Parcelable {

    /**
     * Joins brand names with joinToString's default ", " separator; an empty list gives "".
     */
    fun getBrandsList() : String = brands.joinToString { it.brandName }

    fun getVisitDaysList() : String = visitDays.joinToString { it.displayData }

    /**
     * Each of these three getters is null when no brand sits at its index (0, 1 or 2).
     */
    val firstBrandImageUrl: String?
        get() = if (brands.isNotEmpty()) brands[0].getBrandImageUrlOrDefault() else null

    val secondBrandImageUrl : String?
        get() = if(brands.size >= 2) brands[1].getBrandImageUrlOrDefault() else null

    val thirdBrandImageUrl : String?
        get() = if(brands.size >= 3) brands[2].getBrandImageUrlOrDefault() else null

    /**
     * Counts only the brands past the three image slots: 5 brands give "+2 more", while 3 or fewer
     * give "".
     */
    val labelForMoreBrands : String
        get() = if(brands.size > 3) "+${brands.size - 3} more" else ""


    /**
     * The !! calls back the non-null properties and throw if the parcel holds null in those
     * places.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.createTypedArrayList(Visit.CREATOR)!!,
        parcel.createTypedArrayList(Brands.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessId)
        parcel.writeString(distributorId)
        parcel.writeString(distributorName)
        parcel.writeString(contactPersonName)
        parcel.writeString(contactPersonNumber)
        parcel.writeString(gstin)
        parcel.writeTypedList(visitDays)
        parcel.writeTypedList(brands)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which naming the companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<Distributor> {
        override fun createFromParcel(parcel: Parcel): Distributor {
            return Distributor(parcel)
        }

        override fun newArray(size: Int): Array<Distributor?> {
            return arrayOfNulls(size)
        }
    }
}
