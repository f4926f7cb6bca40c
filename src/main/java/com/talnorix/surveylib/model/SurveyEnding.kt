/*
 * Models one survey ending and passes it through Android Parcels. Each field is optional. The two
 * localized fields carry an int presence flag in the parcel, while the plain strings are written
 * directly and may read back as null. commonProperties packs the resolved title and the condition
 * expression into a Bundle.
 */
package com.talnorix.surveylib.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class SurveyEnding(
    val id: String? = null,
    val title: LocalizedTextField? = null,
    val imageUrl: String? = null,
    val mvelConditionExpression: String? = null,
    val ctaLabel: LocalizedTextField? = null
) : Parcelable {
    val endingTitle: String get() = title?.getLocalizedString() ?: ""
    /**
     * Falls back to "Continue Shopping" when the label is missing, resolves to null, or is blank.
     */
    val endingCtaLabel: String get() = ctaLabel?.getLocalizedString()?.takeIf { it.isNotBlank() } ?: "Continue Shopping"

    /**
     * Read order mirrors writeToParcel: id, title flag then title, imageUrl, expression, label
     * flag then label.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        title = if (parcel.readInt() != 0) LocalizedTextField.CREATOR.createFromParcel(parcel) else null,
        imageUrl = parcel.readString(),
        mvelConditionExpression = parcel.readString(),
        ctaLabel = if (parcel.readInt() != 0) LocalizedTextField.CREATOR.createFromParcel(parcel) else null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (title != null) 1 else 0)
        title?.writeToParcel(parcel, 0)
        parcel.writeString(imageUrl)
        parcel.writeString(mvelConditionExpression)
        parcel.writeInt(if (ctaLabel != null) 1 else 0)
        ctaLabel?.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<SurveyEnding> {
        override fun createFromParcel(parcel: Parcel) = SurveyEnding(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SurveyEnding>(size)
    }

    /**
     * A new Bundle is built on every access. The title is the resolved string, empty when absent,
     * while the expression may be stored as null.
     */
    val commonProperties: Bundle get() = Bundle().apply {
        putString("srv_end_title", endingTitle)
        putString("srv_end_mvel", mvelConditionExpression)
    }
}
