/*
 * Holds paging state for a channel landing page (whether more items exist, an offset and a page
 * type string) and parcels it as three values in a fixed order that CREATOR reads back
 * identically.
 */
package com.talnorix.app.channellanding

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PagingDetails(
    val hasMore: Boolean,
    val offset: Int,
    val landingPageType: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as an int: true becomes 1, and on reading any nonzero int counts
        // as true.
        out.writeInt(if (hasMore) 1 else 0)
        out.writeInt(offset)
        out.writeString(landingPageType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PagingDetails> = object : Parcelable.Creator<PagingDetails> {
            override fun createFromParcel(parcel: Parcel): PagingDetails {
                return PagingDetails(
                    hasMore = parcel.readInt() != 0,
                    offset = parcel.readInt(),
                    landingPageType = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PagingDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

}
