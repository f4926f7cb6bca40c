/*
 * Describes one user action sent with prompt requests: the screen node it happened on, the listing
 * involved, and, for quantity changes, a "+" or "-" sign with an amount. The companion factories
 * build each case, so callers never write the node string themselves. The object moves between
 * Android components through the hand-written Parcel format below, and to JSON through the Gson
 * field names.
 */
package com.talnorix.app.prompt

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromptAction(
        @SerializedName("node") var node: String? = null,
        @SerializedName("listingId") var listingId: String? = null,
        @SerializedName("actionPerformed") var actionPerformed: String? = null,
        @SerializedName("qtyDelta") var qtyDelta: Int? = null,

        ) : Parcelable {

    companion object {

        /**
         * The node field stores the constant's name, such as "Product", so renaming a constant
         * changes the value that is sent.
         */
        enum class ActionNode() {
            Product, Cart, Home
        }

        fun toPromptActionThruOpeningPpv(listingId: String): PromptAction {
            return PromptAction(node = ActionNode.Product.name,
                    listingId = listingId)
        }

        fun toPromptActionThruOpeningCart(): PromptAction {
            return PromptAction(node = ActionNode.Cart.name)
        }

        /**
         * The direction is carried only by actionPerformed, so removing 2 units yields "-" with
         * qtyDelta 2.
         */
        fun toPromptActionThruCartPageQtyUpdate(listingId: String, isAdd: Boolean, qty: Int): PromptAction {
            return PromptAction(node = ActionNode.Cart.name,
                    listingId = listingId, actionPerformed = if (isAdd) "+" else "-", qtyDelta = qty)
        }

        fun toPromptActionThruPpvPageQtyUpdate(listingId: String, isAdd: Boolean, qty: Int): PromptAction {
            return PromptAction(node = ActionNode.Product.name,
                    listingId = listingId, actionPerformed = if (isAdd) "+" else "-", qtyDelta = qty)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PromptAction> = Creator()
    }

    class Creator : Parcelable.Creator<PromptAction> {

        override fun createFromParcel(parcel: Parcel): PromptAction {
            // The reads must follow writeToParcel's order: three strings, then a presence flag,
            // then a second Int read only when that flag is nonzero.
            return PromptAction(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<PromptAction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(node)
        parcel.writeString(listingId)
        parcel.writeString(actionPerformed)
        // A leading 0 or 1 flag records whether a quantity follows, because an Int written alone
        // cannot carry null.
        if (qtyDelta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qtyDelta!!)
        }

    }
}
