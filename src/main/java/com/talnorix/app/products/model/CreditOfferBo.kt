/*
 * An Offer wrapping one optional display text from the JSON field offerDisplayText, shown as a
 * credit entry of view-holder type 1 with no dialog. offerDisplayText and getTitle both turn a
 * null into an empty string. Equality, hashing and parceling use the raw nullable value, so two
 * instances holding null and "" are not equal.
 */
package com.talnorix.app.products.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import com.google.gson.annotations.SerializedName
import com.talnorix.app.products.details.OfferDialogListener

data class CreditOfferBo(@SerializedName("offerDisplayText") private val rawOfferDisplayText: String?) :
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
     * Any non-zero status means applied, and 0 means not applied.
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

    /**
     * The membership flag has no effect; the same fixed URL is returned every time.
     */
    override fun getLogoUrl(isPrimaryMembershipCompatible: Boolean): String {
        return "https://assets.example/logos/credit_offer_logo_enabled.png"
    }

    override fun getViewHolderType() = 1

    override fun getOfferId(): String {
        return ""
    }

    /**
     * This prints the raw field, so a null shows as "offerDisplayText=null" rather than as an
     * empty string.
     */
    override fun toString() = "CreditOfferBo(offerDisplayText=$rawOfferDisplayText)"

    override fun describeContents() = 0

    /**
     * A single string, which may be null, is the whole parcel content, and createFromParcel passes
     * it straight back into the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rawOfferDisplayText)
    }

    companion object CREATOR : Parcelable.Creator<CreditOfferBo> {
        override fun createFromParcel(parcel: Parcel): CreditOfferBo {
            return CreditOfferBo(parcel.readString())
        }

        override fun newArray(size: Int): Array<CreditOfferBo?> {
            return arrayOfNulls(size)
        }
    }
}
