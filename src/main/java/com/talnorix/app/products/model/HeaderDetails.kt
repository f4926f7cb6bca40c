/*
 * Carries four header display strings and flattens them to a Parcel and back; the private
 * constructor reads the strings in the same order writeToParcel writes them, so reordering either
 * side swaps fields.
 */
package com.talnorix.app.products.model

import android.os.Parcel
import android.os.Parcelable

data class HeaderDetails(val headerBgColor:String="", val headerIconUrl:String="", val headerTextHtml:String="", val headerTextColor:String=""):Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerBgColor)
        dest.writeString(headerIconUrl)
        dest.writeString(headerTextHtml)
        dest.writeString(headerTextColor)
    }
    companion object CREATOR : Parcelable.Creator<HeaderDetails> {
        override fun createFromParcel(parcel: Parcel): HeaderDetails = HeaderDetails(parcel)
        override fun newArray(size: Int): Array<HeaderDetails?> = arrayOfNulls(size)
    }
    /**
     * The !! assertions hold because every field is a non-null String written with writeString.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!)
}
