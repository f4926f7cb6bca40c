/*
 * Describes how a filter is drawn: background and border colors, name, and prefix and suffix
 * icons. Gson reads these from the same JSON keys and leaves them nullable. The getters swap
 * missing values for defaults, so callers never get null. writeToParcel writes the raw nullable
 * fields, so a parceled copy still tells an absent value apart from a default. createFromParcel
 * reads the five strings back in the order they were written.
 */
package com.talnorix.app.products.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilterDisplayDetails(
        @SerializedName("backgroundColor") private val backgroundColor: String?,
        @SerializedName("borderColor") private val borderColor: String?,
        @SerializedName("filterName") private val filterName: String?,
        @SerializedName("prefixIcon") private val prefixIcon: String?,
        @SerializedName("suffixIcon") private val suffixIcon: String?) : Parcelable {

    fun getBackgroundColor(): String {
        // A missing color falls back to white, so JSON without backgroundColor gives "#ffffff"
        // here.
        return backgroundColor ?: "#ffffff"
    }

    fun getBorderColor(): String {
        return borderColor ?: "#ffffff"
    }

    fun getFilterName(): String {
        return filterName ?: ""
    }

    fun getPrefixIcon(): String {
        return prefixIcon ?: ""
    }

    fun getSuffixIcon(): String {
        return suffixIcon ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(borderColor)
        parcel.writeString(filterName)
        parcel.writeString(prefixIcon)
        parcel.writeString(suffixIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * FilterItem reads nested instances through this CREATOR directly, so this field order is also
     * part of FilterItem's parcel layout.
     */
    companion object CREATOR : Parcelable.Creator<FilterDisplayDetails> {
        override fun createFromParcel(parcel: Parcel): FilterDisplayDetails {
            return FilterDisplayDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<FilterDisplayDetails?> {
            return arrayOfNulls(size)
        }
    }

}
