/*
 * Holds AIRA screen settings that Gson fills into nullable private fields, with public getters
 * that fall back to fixed defaults when a field is null. The object crosses Android components as
 * a Parcelable. writeToParcel and createFromParcel must handle the fields in the same order:
 * introduction, phrase, suggestions, hint, landing flag. The nullable list and the nullable
 * Boolean each get an int marker first, so a null value survives the round trip. Defaults are
 * applied only when the getters are read, never written into the parcel.
 */
package com.talnorix.app.home.aira_ai.data.dataModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every raw field may be null; the getters below resolve null to a fallback, so callers of the
 * public properties never see null.
 */
data class AiraUiConfig(
    @SerializedName("introductionText") private val _introductionText: String? = null,
    @SerializedName("assistantPhrase") private val _assistantPhrase: String? = null,
    @SerializedName("suggestionTexts") private val _suggestionTexts: List<Suggestion>? = null,
    @SerializedName("hintText") private val _hintText: String? = null,
    @SerializedName("showLandingPage") private val _showLandingPage: Boolean? = null
) : Parcelable {

    val introductionText: String
        get() = _introductionText ?: "Hi I am AIRA"

    val assistantPhrase: String
        get() = _assistantPhrase ?: "How Can I Help You Today?"

    val suggestionTexts: List<Suggestion>
        get() = _suggestionTexts ?: emptyList()

    val hintText: String
        get() = _hintText ?: "Tap here to talk to AIRA"

    /**
     * Only a missing value becomes true; an explicit false from JSON or the parcel is kept as
     * false.
     */
    val showLandingPage: Boolean
        get() = _showLandingPage ?: true

    // Prints the raw fields under their serialized names
    override fun toString(): String =
        "AiraUiConfig(introductionText=$_introductionText, assistantPhrase=$_assistantPhrase, " +
            "suggestionTexts=$_suggestionTexts, hintText=$_hintText, showLandingPage=$_showLandingPage)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_introductionText)
        parcel.writeString(_assistantPhrase)
        // Null marker, then size and each suggestion
        val suggestions = _suggestionTexts
        if (suggestions == null) {
            // A marker of 0 means a null list and no size follows, so an empty list (marker 1,
            // size 0) stays distinct from null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(suggestions.size)
            for (suggestion in suggestions) {
                suggestion.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(_hintText)
        val landingPage = _showLandingPage
        if (landingPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag takes a second int: false writes 1 then 0, true writes 1 then 1, and null
            // writes only 0.
            parcel.writeInt(if (landingPage) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AiraUiConfig> {
        override fun createFromParcel(parcel: Parcel): AiraUiConfig {
            val introductionText = parcel.readString()
            val assistantPhrase = parcel.readString()
            // Reads must mirror writeToParcel exactly; reading one value too many or too few would
            // shift every later field.
            val suggestionTexts = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Example: marker 1 and size 2 read two Suggestions in a row, and each one
                // consumes its own four values before the next begins.
                val list = ArrayList<Suggestion>(size)
                repeat(size) {
                    list.add(Suggestion.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val hintText = parcel.readString()
            // After a nonzero marker, any nonzero second int reads as true.
            val showLandingPage = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return AiraUiConfig(introductionText, assistantPhrase, suggestionTexts, hintText, showLandingPage)
        }

        override fun newArray(size: Int): Array<AiraUiConfig?> = arrayOfNulls(size)
    }
}
