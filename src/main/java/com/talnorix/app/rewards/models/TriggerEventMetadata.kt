/*
 * Carries order details for a reward trigger: Gson fills it from JSON through the serialized
 * names, and Android passes it between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order: amount, order id, offer id, then a
 * presence int followed by the timestamp only when present.
 */
package com.talnorix.app.rewards.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TriggerEventMetadata (

    @SerializedName("orderAmount") val amount: BigDecimal?,
    @SerializedName("orderID") val orderId: String?,
    @SerializedName("offerId") val offerId: String?,
    @SerializedName("orderTimestamp") val orderTimestamp: Long?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The amount goes through Java serialization, so a null amount is written and read back as
        // null.
        parcel.writeSerializable(amount)
        parcel.writeString(orderId)
        parcel.writeString(offerId)
        // A leading int flag marks whether the timestamp is present
        if (orderTimestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(orderTimestamp)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TriggerEventMetadata> = Creator()
    }

    class Creator: Parcelable.Creator<TriggerEventMetadata> {
        override fun createFromParcel(parcel: Parcel): TriggerEventMetadata {
            // Reads fields in the order they were written; a 0 flag gives a null timestamp and no
            // long is read.
            return TriggerEventMetadata(
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<TriggerEventMetadata?> {
            return arrayOfNulls(size)
        }
    }

}
