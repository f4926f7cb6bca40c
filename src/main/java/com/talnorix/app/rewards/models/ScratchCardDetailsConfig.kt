/*
 * Holds a scratch card's detail content, read from JSON by Gson and passed between Android
 * components as a Parcelable. All fields are private and all are nullable except logo, so callers
 * read them only through getters that return a display-ready String that is never null. Localized
 * fields fall back from localized text to English text to an empty string. Timestamp fields are
 * formatted through RewardTimeUtil, or become empty when they are absent.
 */
package com.talnorix.app.rewards.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.talnorix.app.model.LocalizedField
import com.talnorix.app.rewards.util.RewardTimeUtil

import kotlinx.parcelize.Parcelize

/**
 * The SerializedName values are the JSON keys; text and subText map to title and subTitle, and
 * usedOn maps to usedOnDate.
 */
@Parcelize
data class ScratchCardDetailsConfig(
    @SerializedName(value = "ctaLink")
    private val ctaLink: String?,
    @SerializedName(value = "ctaLabel")
    private val ctaLabel: LocalizedField?,
    @SerializedName(value = "logo")
    private val logo: String,
    @SerializedName(value = "logoText")
    private val logoText: LocalizedField?,
    @SerializedName(value = "text")
    private val title: LocalizedField?,
    @SerializedName(value = "subText")
    private val subTitle: LocalizedField?,
    @SerializedName(value = "addedOn")
    private val addedOn: Long?,
    @SerializedName(value = "usedOn")
    private val usedOnDate: Long?,
    @SerializedName(value = "startDate")
    private val startDate: Long?,
    @SerializedName(value = "endDate")
    private val endDate: Long?,
    @SerializedName(value = "tnc")
    private val tnc: LocalizedField?,
    @SerializedName(value = "seeDetailsLink")
    private val seeDetailsLink: String?,
    @SerializedName(value = "seeDetailsLabel")
    private val seeDetailsLabel: LocalizedField?,
    @SerializedName(value = "applicabilityLabel")
    private val applicabilityLabel: LocalizedField?,
    @SerializedName(value = "applicabilityValue")
    private val applicabilityValue: LocalizedField?,
) : Parcelable {
    /**
     * Returns an empty string when addedOn is missing; getEndDate, getStartDate and getUsedOn
     * follow the same rule for their own fields.
     */
    fun getAddedOn(): String {
        return addedOn?.let {
            RewardTimeUtil.userFormattedDate(it)
        } ?: ""
    }

    /**
     * Prefers localizedText, uses englishText only when localizedText is null, and returns an
     * empty string when both, or the whole field, are null; the other LocalizedField getters share
     * this chain.
     */
    fun getApplicabilityLabel(): String =
        (applicabilityLabel?.localizedText ?: applicabilityLabel?.englishText)
            ?: ""

    fun getApplicabilityValue(): String =
        (applicabilityValue?.localizedText ?: applicabilityValue?.englishText)
            ?: ""

    fun getCtaLabel(): String =
        (ctaLabel?.localizedText ?: ctaLabel?.englishText)
            ?: ""

    fun getCtaLink(): String = ctaLink ?: ""

    fun getEndDate(): String {
        return endDate?.let {
            RewardTimeUtil.userFormattedDate(it)
        } ?: ""
    }

    /**
     * Returned as stored, with no empty-string fallback, unlike the link getters.
     */
    fun getLogo(): String = logo

    fun getLogoText(): String =
        (logoText?.localizedText ?: logoText?.englishText)
            ?: ""

    fun getSeeDetailsLabel(): String =
        (seeDetailsLabel?.localizedText ?: seeDetailsLabel?.englishText)
            ?: ""

    fun getSeeDetailsLink(): String = seeDetailsLink ?: ""

    fun getStartDate(): String {
        return startDate?.let {
            RewardTimeUtil.userFormattedDate(it)
        } ?: ""
    }

    fun getSubTitle(): String =
        (subTitle?.localizedText ?: subTitle?.englishText)
            ?: ""

    fun getTitle(): String =
        (title?.localizedText ?: title?.englishText) ?: ""

    fun getTnC(): String = (tnc?.localizedText ?: tnc?.englishText)
        ?: ""

    fun getUsedOn(): String {
        return usedOnDate?.let {
            RewardTimeUtil.userFormattedDate(it)
        } ?: ""
    }

    /**
     * Returns the unformatted stored value, or 0 when usedOn was absent.
     */
    fun getUsedOnInMillis(): Long = usedOnDate ?: 0
}
