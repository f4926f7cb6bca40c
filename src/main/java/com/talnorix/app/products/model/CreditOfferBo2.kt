package com.talnorix.app.products.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import com.google.gson.annotations.SerializedName
import com.talnorix.app.products.details.OfferDialogListener

/**
 * The offerDisplayText JSON key lands in a nullable field. The public property and getTitle both
 * map null to "".
 */
data class CreditOfferBo2(@SerializedName("offerDisplayText") private val rawOfferDisplayText: String?) :
        Parcelable, Offer {
    val offerDisplayText
        get() = rawOfferDisplayText ?: ""

    override fun getDescription(): String? {
        return null
    }

    override fun isGoldMember(): Boolean? {
        return false
    }

    override fun isGoldOffer(): Boolean? {
        return false
    }

    /**
     * A status of 0 is the only value treated as not applied.
     */
    override fun isOfferApplied(status: Int): Boolean? = status != 0

    override fun getTitle(): String? {
        return rawOfferDisplayText ?: ""
    }

    override fun getDialogView(
        context: Context?,
        parent: ViewGroup?,
        listener: OfferDialogListener?
    ): View? {
        return null
    }

    override fun getStartDate(): Long {
        return 0
    }

    override fun getEndDate(): Long {
        return 0
    }

    override fun getLogoUrl(isPrimaryMembershipCompatible: Boolean): String {
        return "https://assets.example/logos/credit_offer_logo_enabled.png"
    }

    override fun getViewHolderType() = 1

    override fun getOfferId(): String {
        return ""
    }

    /**
     * Uses the JSON key name with the raw value, so null prints as "null" rather than "".
     */
    override fun toString() = "CreditOfferBo2(offerDisplayText=$rawOfferDisplayText)"

    override fun describeContents() = 0

    /**
     * Only the raw value is parcelled. Null is kept and read back by the single readString in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rawOfferDisplayText)
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that Android looks up for
     * Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<CreditOfferBo2> {
        override fun createFromParcel(parcel: Parcel): CreditOfferBo2 {
            return CreditOfferBo2(parcel.readString())
        }

        override fun newArray(size: Int): Array<CreditOfferBo2?> {
            return arrayOfNulls(size)
        }
    }
}
