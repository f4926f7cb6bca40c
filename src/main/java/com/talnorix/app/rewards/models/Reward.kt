/*
 * Holds one reward parsed by Gson and passes it between Android components as a Parcelable. Its
 * fields are private. Callers read them through getters that turn null into an empty string,
 * prefer localized text to English for the text fields, and parse the entity value as a number.
 */
package com.talnorix.app.rewards.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.talnorix.app.model.LocalizedField

@StabilityInferred(
    parameters = 0,
)
data class Reward(
    @SerializedName("rewardId")
    private val rewardId: String?,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("entityValue")
    private val entityValue: String?,
    @SerializedName("ctaLink")
    private val ctaLink: String?,
    @SerializedName("ctaLabel")
    private val ctaLabel: LocalizedField?,
    @SerializedName("title")
    private val title: LocalizedField?,
    @SerializedName("subtitle")
    private val subtitle: LocalizedField?,
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them: four strings, then three
     * serialized LocalizedField values. Changing one side without the other shifts every field
     * after the change.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as LocalizedField?,
        parcel.readSerializable() as LocalizedField?,
        parcel.readSerializable() as LocalizedField?,
    )

    /**
     * Uses the localized text if there is any, else the English text, else "". A null ctaLabel
     * gives "".
     */
    fun getCtaLabel(): String = ctaLabel?.getLocalizedText() ?: ctaLabel?.getEnglishText() ?: ""

    fun getEntityValue(): String = entityValue ?: ""

    fun getRewardId(): String = rewardId ?: ""

    fun getRewardType(): String = type ?: ""

    /**
     * Parses the entity value as a decimal Int. For example, "250" gives 250, while "", "abc" or a
     * value too big for an Int all throw NumberFormatException and give 0.
     */
    fun getRewardValue(): Int =
        try {
            Integer.parseInt(getEntityValue())
        } catch (e: NumberFormatException) {
            0
        }

    fun getSubtitle(): String = subtitle?.getLocalizedText() ?: subtitle?.getEnglishText() ?: ""

    fun getTitle(): String = title?.getLocalizedText() ?: title?.getEnglishText() ?: ""

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.apply {
            writeString(rewardId)
            writeString(type)
            writeString(entityValue)
            writeString(ctaLink)
            writeSerializable(ctaLabel)
            writeSerializable(title)
            writeSerializable(subtitle)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reward> =
            object : Parcelable.Creator<Reward> {
                override fun createFromParcel(parcel: Parcel): Reward = Reward(parcel)

                override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
            }
    }
}
