/*
 * Holds a text in English and, optionally, in another language. It travels in a Parcel as two
 * strings that are written and read in the same order, English first.
 */
package com.talnorix.surveylib.model

import android.os.Parcel
import android.os.Parcelable

data class LocalizedTextField(
    val englishText: String? = null, private val localizedText: String? = null
) : Parcelable {

    /**
     * Prefers the localized text, then the English one, then an empty string; for example,
     * englishText "Yes" with no localized text gives "Yes".
     */
    fun getLocalizedString(): String {
        return localizedText ?: englishText ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(englishText)
        parcel.writeString(localizedText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalizedTextField> {
        override fun createFromParcel(parcel: Parcel): LocalizedTextField {
            return LocalizedTextField(
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocalizedTextField?> {
            return arrayOfNulls(size)
        }
    }
}
