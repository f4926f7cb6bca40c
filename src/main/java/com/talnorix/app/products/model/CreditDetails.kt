/*
 * An Offer built from the JSON fields heading, title and text, used as a credit entry with
 * view-holder type 1 and no dialog view. Null JSON values are kept as they are and become empty
 * strings only through getHeading and getTitle. The other Offer methods return fixed values: an
 * empty id and description, zero dates and a fixed logo URL.
 */
package com.talnorix.app.products.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import com.google.gson.annotations.SerializedName
import com.talnorix.app.products.details.OfferDialogListener

class CreditDetails(
    @SerializedName("heading") private val rawHeading: String?,
    @SerializedName("title") private val rawTitle: String?,
    @SerializedName("text") private val text: String?
) : Parcelable, Offer {

    fun getHeading() = rawHeading ?: ""

    override fun getTitle(): String = rawTitle ?: ""

    override fun describeContents() = 0

    override fun getViewHolderType() = 1

    override fun getStartDate(): Long {
        return 0
    }

    override fun getOfferId(): String {
        return ""
    }

    override fun isGoldOffer(): Boolean? {
        return false
    }

    override fun isGoldMember(): Boolean? {
        return false
    }

    /**
     * Any non-zero status means applied, and 0 means not applied.
     */
    override fun isOfferApplied(status: Int): Boolean? {
        return status != 0
    }

    override fun getDescription(): String {
        return ""
    }

    override fun getDialogView(
        context: Context?,
        container: ViewGroup?,
        listener: OfferDialogListener?
    ): View? {
        return null
    }

    override fun getEndDate(): Long {
        return 0
    }

    /**
     * The membership flag has no effect on the returned URL.
     */
    override fun getLogoUrl(isPrimaryMembershipCompatible: Boolean): String {
        return "https://assets.example/logos/credit_offer_logo_enabled.png"
    }

    /**
     * The three strings are written in heading, title, text order and read back in that order, and
     * nulls round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rawHeading)
        parcel.writeString(rawTitle)
        parcel.writeString(text)
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<CreditDetails> {
        override fun createFromParcel(parcel: Parcel): CreditDetails {
            return CreditDetails(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CreditDetails?> {
            return arrayOfNulls(size)
        }
    }
}
