/*
 * Carries a quiz's four state URLs, two float timings, status, ID, reward and prompt texts, mapped
 * by Gson, and moves them between Android components as a Parcel. The fields stay nullable, and
 * the get and fetch methods return non-null values: an empty string for missing text and 0 for
 * missing numbers. writeToParcel and Creator.createFromParcel must list all twelve fields in the
 * same order, because the Parcel stores no names. Strings are written directly, null included,
 * while the two floats and the reward each carry a presence int before the value.
 */
package com.talnorix.app.cdc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuizBasicDetails(
    @SerializedName("enabledUrl")
    private val enabledUrl: String? = null,
    @SerializedName("resumedURL")
    private val resumedURL: String? = null,
    @SerializedName("completedURL")
    private val completedURL: String? = null,
    @SerializedName("notEnabledURL")
    private val notEnabledURL: String? = null,
    @SerializedName("enabledAfter")
    val enabledAfter: Float? = null,
    @SerializedName("showPopUpAfter")
    val showPopUpAfter: Float? = null,
    @SerializedName("quizStatus")
    var quizStatus: String? = null,
    @SerializedName("quizId")
    var quizID: String? = null,
    @SerializedName("potentialRewardValue")
    val rewardValue: Int? = null,
    @SerializedName("promptTitle")
    val promptTitle: String? = null,
    @SerializedName("promptHeading")
    val promptHeading: String? = null,
    @SerializedName("promptSubHeading")
    val promptSubHeading: String? = null
) : Parcelable {

    fun getEnabledUrl(): String = enabledUrl.orEmpty()

    fun getResumedURL(): String = resumedURL.orEmpty()

    fun getCompletedURL(): String = completedURL.orEmpty()

    fun getNotEnabledURL(): String = notEnabledURL.orEmpty()

    /**
     * This function shares its name with the enabledAfter property; Kotlin tells the two apart by
     * call syntax, and this one maps null to 0f.
     */
    fun enabledAfter(): Float = enabledAfter ?: 0f

    fun showPopUpAfter(): Float = showPopUpAfter ?: 0f

    fun fetchQuizStatus(): String = quizStatus.orEmpty()

    fun fetchQuizId(): String = quizID.orEmpty()

    fun fetchRewardValue(): Int = rewardValue ?: 0

    fun fetchPromptTitle(): String = promptTitle.orEmpty()

    fun fetchPromptHeading(): String = promptHeading.orEmpty()

    fun fetchPromptSubHeading(): String = promptSubHeading.orEmpty()

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value itself
        out.also {
            it.writeString(enabledUrl)
            it.writeString(resumedURL)
            it.writeString(completedURL)
            it.writeString(notEnabledURL)
            // The float is written only after flag 1, so a null enabledAfter adds a single int to
            // the Parcel and no float.
            enabledAfter?.let { afterValue ->
                it.writeInt(1)
                it.writeFloat(afterValue)
            } ?: it.writeInt(0)
            showPopUpAfter?.let { popUpValue ->
                it.writeInt(1)
                it.writeFloat(popUpValue)
            } ?: it.writeInt(0)
            it.writeString(quizStatus)
            it.writeString(quizID)
            rewardValue?.let { reward ->
                it.writeInt(1)
                it.writeInt(reward)
            } ?: it.writeInt(0)
            it.writeString(promptTitle)
            it.writeString(promptHeading)
            it.writeString(promptSubHeading)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<QuizBasicDetails> {
        /**
         * Kotlin evaluates arguments left to right, which matches the write order; e.g. a null
         * enabledAfter with showPopUpAfter 2.5 is read as int 0, then int 1 and float 2.5.
         */
        override fun createFromParcel(parcel: Parcel): QuizBasicDetails = QuizBasicDetails(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<QuizBasicDetails?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static Java field so the Android Parcelable mechanism can find CREATOR when
         * it rebuilds instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QuizBasicDetails> = Creator()
    }
}
