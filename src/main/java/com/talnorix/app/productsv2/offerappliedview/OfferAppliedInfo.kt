/*
 * Holds one applied offer (id, title, drawable resource id and type) in a form that can travel
 * through an Android Parcel. As a data class, it also gets value-based equality and copy.
 */
package com.talnorix.app.productsv2.offerappliedview

import android.os.Parcel
import android.os.Parcelable

data class OfferAppliedInfo(
    val offerId: String,
    val title: String,
    val imageDrawable: Int,
    val type: String
) : Parcelable {
    /**
     * Write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(offerId)
        out.writeString(title)
        out.writeInt(imageDrawable)
        out.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OfferAppliedInfo> {
        /**
         * Each string field is read with !!, so the read throws if a slot holds null. The non-null
         * constructor types mean writeToParcel never writes null there.
         */
        override fun createFromParcel(parcel: Parcel): OfferAppliedInfo {
            return OfferAppliedInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OfferAppliedInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OfferAppliedInfo> = Creator()
    }
}
