/*
 * Models one filter entry parsed by Gson: an identifier, state, type, purpose, sort sequence,
 * disabled message and nested display details. Getters turn nulls into empty strings, 0 or a fixed
 * message. The nested FilterDisplayDetails stays nullable for callers to check. On parceling, the
 * two nullable non-string members each get a 0/1 presence flag first. When the display details are
 * present, their own five strings are written inline right after the flag.
 */
package com.talnorix.app.products.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilterItem(
        @SerializedName("filterId") private val filterId:String?,
        @SerializedName("filterDisplayDetails") private val filterDisplayDetails:FilterDisplayDetails?,
        @SerializedName("filterState") private val filterState:String?,
        @SerializedName("filterType") private val filterType:String?,
        @SerializedName("sequence") private val sequence:Int?,
        @SerializedName("purposeType") private val purposeType:String?,
        @SerializedName("disabledMessage") private val disabledMessage:String?) : Parcelable {

    fun getDisabledMessage(): String {
        // An absent disabledMessage is shown as this fixed English text.
        return disabledMessage ?: "This filter is not available right now"
    }

    fun getFilterDisplayDetails(): FilterDisplayDetails? {
        return filterDisplayDetails
    }

    fun getFilterId(): String {
        return filterId ?: ""
    }

    fun getFilterState(): String {
        return filterState ?: ""
    }

    fun getFilterType(): String {
        return filterType ?: ""
    }

    fun getPurposeType(): String {
        return purposeType ?: ""
    }

    fun getSequence(): Int {
        // A missing sequence reads as 0, so it looks the same as an explicit 0.
        return sequence ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(filterId)
            // A Parcel string can hold null, but a missing nested object needs a flag: 0 means
            // null, and 1 means the five FilterDisplayDetails strings follow.
            if(filterDisplayDetails == null) writeInt(0) else {
                writeInt(1)
                filterDisplayDetails?.writeToParcel(this, flags)
            }
            writeString(filterState)
            writeString(filterType)

            // A Parcel int has no null, so sequence 3 is written as 1 then 3, and null as a single
            // 0.
            if(sequence == null) writeInt(0) else {
                writeInt(1)
                sequence?.let { writeInt(it) }
            }
            writeString(purposeType)
            writeString(disabledMessage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            // Nullable members are preceded by a presence flag, matching writeToParcel
            return FilterItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else FilterDisplayDetails.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }

}
