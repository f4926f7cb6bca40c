/*
 * Gson-mapped holder of an optional FilterItem list that also travels as a Parcelable;
 * allFilterItems gives callers an empty list instead of null.
 */
package com.talnorix.app.products.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductFilter(@SerializedName("filterItems")private val filterItems: List<FilterItem>?):Parcelable{

    val allFilterItems: List<FilterItem>
        get() = filterItems ?: ArrayList()

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout is a presence flag, then the count, then each item in order: a null list
        // writes just 0, and two items write 1, 2, item, item.
        if(filterItems==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(filterItems.size)
            filterItems.forEach {
                it.writeToParcel(dest,flags)
            }
        }
    }
    /**
     * The flag is read first so a null list round-trips as null rather than as an empty list.
     */
    private constructor(parcel: Parcel):this(parcel.run {
        if(readInt()!=0) {
            val itemsSize = readInt()
            val list = ArrayList<FilterItem>(itemsSize)
            for (i in 0 until itemsSize) {
                list.add(FilterItem.CREATOR.createFromParcel(parcel))
            }
            list
        } else null
    })
    companion object CREATOR : Parcelable.Creator<ProductFilter> {
        override fun createFromParcel(parcel: Parcel): ProductFilter {
            return ProductFilter(parcel)
        }
        override fun newArray(size: Int): Array<ProductFilter?> = arrayOfNulls(size)
    }
}
