/*
 * Pairs a background colour string with a list of Detail entries and parcels them as the colour,
 * the entry count, then each entry.
 */
package com.talnorix.app.products.model

import android.os.Parcel
import android.os.Parcelable

data class StockDetails(val detailsBgColor : String,val details :List<Detail>):Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detailsBgColor)
        dest.writeInt(details.size)
        details.forEach { it.writeToParcel(dest, flags) }
    }
    companion object CREATOR : Parcelable.Creator<StockDetails> {
        override fun createFromParcel(parcel: Parcel): StockDetails = StockDetails(parcel)
        override fun newArray(size: Int): Array<StockDetails?> = arrayOfNulls(size)
    }
    /**
     * The count is read before the entries so the loop knows how many Detail records follow; two
     * entries come back from colour, 2, detail, detail.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, ArrayList<Detail>().apply {
        val detailSize =parcel.readInt()
        for(i in 0 until detailSize){
            add(Detail.CREATOR.createFromParcel(parcel))
        }
    })
}
