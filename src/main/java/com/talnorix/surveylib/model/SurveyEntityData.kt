/*
 * Holds optional display content for a survey entity and carries it through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: the three
 * text fields, the background image, the amount label, the amount, the time, then the image list.
 * Each nested text field and the time is preceded by an int flag that is 1 when present and 0 when
 * null, so the reader knows whether a value follows.
 */
package com.talnorix.surveylib.model

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class SurveyEntityData(
        val displayTitle: LocalizedTextField? = null,
        val displaySubtext: LocalizedTextField? = null,
        val displayDescription: LocalizedTextField? = null,
        val displayBackgroundImage: String? = null,
        val displayAmountLabel: LocalizedTextField? = null,
        val displayAmount: BigDecimal? = null,
        val displayTime: Long? = null,
        val displayImages: List<String>? = null
): Parcelable {

    /**
     * Each of these getters returns null when its field is null, and otherwise delegates to that
     * field's getLocalizedString.
     */
    @Suppress("UNUSED") val title: String?
        get() = displayTitle?.getLocalizedString()

    @Suppress("UNUSED") val subtitle: String?
        get() = displaySubtext?.getLocalizedString()

    @Suppress("UNUSED") val amountLabel: String?
        get() = displayAmountLabel?.getLocalizedString()

    /**
     * Reads in exactly the order writeToParcel writes, and any reordering on either side shifts
     * every later read. A flag of 0 yields null and reads no further data for that field.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) LocalizedTextField.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) LocalizedTextField.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) LocalizedTextField.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            if (parcel.readInt() != 0) LocalizedTextField.CREATOR.createFromParcel(parcel) else null,
            parcel.readSerializable() as BigDecimal?,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.createStringArrayList()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(displayTitle != null) {
            parcel.writeInt(1)
            displayTitle.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if(displaySubtext != null) {
            parcel.writeInt(1)
            displaySubtext.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if(displayDescription != null) {
            parcel.writeInt(1)
            displayDescription.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(displayBackgroundImage)
        if(displayAmountLabel != null) {
            parcel.writeInt(1)
            displayAmountLabel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The BigDecimal is written as a Serializable, so a null amount round-trips without a
        // separate flag.
        parcel.writeSerializable(displayAmount)
        // A Long has no null form in a Parcel, hence the flag: a time of 0 is written as 1 then 0,
        // while a null time is written as just 0.
        if(displayTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(displayTime)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(displayImages)
    }

    companion object CREATOR : Parcelable.Creator<SurveyEntityData> {
        override fun createFromParcel(parcel: Parcel): SurveyEntityData {
            return SurveyEntityData(parcel)
        }

        override fun newArray(size: Int): Array<SurveyEntityData?> {
            return arrayOfNulls(size)
        }
    }
}
