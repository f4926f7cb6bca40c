/*
 * Holds one survey's data and carries it across Android Parcels, while the computed title,
 * description and submit-label properties turn the localized fields into display strings.
 * writeToParcel and the Parcel constructor must handle fields in exactly the same order. Each
 * optional nested object or list is preceded by an int flag, 1 when present and 0 when absent, and
 * each list also by its size.
 */
package com.talnorix.surveylib.model

import android.os.Parcel
import android.os.Parcelable

data class Survey(
    val surveyId: String,
    val title: LocalizedTextField,
    val description: LocalizedTextField? = null,
    val submitCtaLabel: LocalizedTextField? = null,
    val iconUrl: String? = null,
    val surveyType: String? = null,
    val questions: List<Question>? = null,
    val endings: List<SurveyEnding>? = null
) : Parcelable {
    val surveyTitle: String? get() = title.getLocalizedString()
    val surveyDescription: String get() = description?.getLocalizedString() ?: ""
    /**
     * Falls back to "Submit feedback" when the label is absent, resolves to null, or is blank; for
     * example, a label of "  " gives the default.
     */
    val surveySubmitCtaLabel: String get() = submitCtaLabel?.getLocalizedString()?.takeIf { it.isNotBlank() } ?: "Submit feedback"

    /**
     * Reads fields in the order writeToParcel writes them, since a mismatch would shift every
     * later read. surveyId is always written, so the !! throws only if the parcel holds null
     * there.
     */
    constructor(parcel: Parcel) : this(
        surveyId = parcel.readString()!!,
        title = LocalizedTextField.CREATOR.createFromParcel(parcel),
        description = if (parcel.readInt() != 0) LocalizedTextField.CREATOR.createFromParcel(parcel) else null,
        submitCtaLabel = if (parcel.readInt() != 0) LocalizedTextField.CREATOR.createFromParcel(parcel) else null,
        iconUrl = parcel.readString(),
        surveyType = parcel.readString(),
        questions = if (parcel.readInt() != 0) {
            // The size is read only after a nonzero flag, so a list of zero items comes back
            // empty, not null.
            val size = parcel.readInt()
            ArrayList<Question>(size).apply { repeat(size) { add(Question.CREATOR.createFromParcel(parcel)) } }
        } else null,
        endings = if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<SurveyEnding>(size).apply { repeat(size) { add(SurveyEnding.CREATOR.createFromParcel(parcel)) } }
        } else null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(surveyId)
        // title is non-null, so unlike description and submitCtaLabel it is written without a
        // presence flag.
        title.writeToParcel(parcel, 0)
        parcel.writeInt(if (description != null) 1 else 0)
        description?.writeToParcel(parcel, 0)
        parcel.writeInt(if (submitCtaLabel != null) 1 else 0)
        submitCtaLabel?.writeToParcel(parcel, 0)
        parcel.writeString(iconUrl)
        parcel.writeString(surveyType)
        // The flag, then the size, then each item; the constructor reads back exactly that many
        // items.
        parcel.writeInt(if (questions != null) 1 else 0)
        questions?.let {
            parcel.writeInt(it.size)
            it.forEach { q -> q.writeToParcel(parcel, 0) }
        }
        parcel.writeInt(if (endings != null) 1 else 0)
        endings?.let {
            parcel.writeInt(it.size)
            it.forEach { e -> e.writeToParcel(parcel, 0) }
        }
    }

    companion object CREATOR : Parcelable.Creator<Survey> {
        override fun createFromParcel(parcel: Parcel) = Survey(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Survey>(size)
    }
}
