/*
 * Carries the recommendation flag and its list of alert Details across a Parcel. writeToParcel
 * stores the flag as an int (1 or 0), then the list size, then each Detail inline through its own
 * writeToParcel. CREATOR reads these back in exactly that order, so the two sides must change
 * together.
 */
package com.talnorix.app.products.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class AiraAlertResponse(
    val isJpinRecommended: Boolean = false,
    val alertDetails: List<Detail>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isJpinRecommended) 1 else 0)
        parcel.writeInt(alertDetails.size)
        for (alertDetail in alertDetails) {
            alertDetail.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiraAlertResponse> {
            override fun createFromParcel(parcel: Parcel): AiraAlertResponse {
                val isJpinRecommended = parcel.readInt() != 0
                val size = parcel.readInt()
                // With a size of 2, the loop reads two consecutive Detail blocks right after the
                // count; a count that differs from what was written would misread everything after
                // it.
                val alertDetails = ArrayList<Detail>(size)
                repeat(size) {
                    alertDetails.add(Detail.CREATOR.createFromParcel(parcel))
                }
                return AiraAlertResponse(isJpinRecommended, alertDetails)
            }

            override fun newArray(size: Int): Array<AiraAlertResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
