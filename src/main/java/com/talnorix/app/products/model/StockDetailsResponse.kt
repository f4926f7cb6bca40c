/*
 * Combines a new-UI flag, header details and optional stock details into one Parcelable, writing
 * the flag as 1 or 0, the header always, and the stock details behind a presence flag.
 */
package com.talnorix.app.products.model

import android.os.Parcel
import android.os.Parcelable

data class StockDetailsResponse(val showNewUI:Boolean = false,val headerDetails: HeaderDetails,val stockDetails: StockDetails?):Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showNewUI) 1 else 0)
        headerDetails.writeToParcel(dest,flags)
        if(stockDetails==null){
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            stockDetails.writeToParcel(dest, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<StockDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): StockDetailsResponse = StockDetailsResponse(parcel)

        override fun newArray(size: Int): Array<StockDetailsResponse?> = arrayOfNulls(size)
    }

    /**
     * Kotlin evaluates these arguments left to right, so the reads follow the write order: flag,
     * header, presence flag, then stock details only when that flag is non-zero.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt() != 0, HeaderDetails.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else StockDetails.CREATOR.createFromParcel(parcel))
}
