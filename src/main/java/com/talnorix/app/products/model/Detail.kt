/*
 * Holds an icon URL, HTML text and quantity HTML, each with an optional color. It converts itself
 * to a Parcel and back. writeToParcel and createFromParcel must use the same order of five
 * strings.
 */
package com.talnorix.app.products.model

import android.os.Parcel
import android.os.Parcelable

data class Detail(
        val iconUrl: String = "",
        val textHtml: String = "",
        val textColor: String? = null,
        val quantityTextHtml: String = "",
        val quantityTextHtmlColor: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        parcel.writeString(textHtml)
        parcel.writeString(textColor)
        parcel.writeString(quantityTextHtml)
        parcel.writeString(quantityTextHtmlColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            // The three non-null fields are read with !!, which works because writeToParcel always
            // writes non-null strings into slots one, two and four.
            return Detail(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }

}
