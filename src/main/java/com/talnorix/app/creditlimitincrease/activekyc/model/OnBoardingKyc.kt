/*
 * Models the onboarding KYC page payload parsed by Gson, with each raw field kept private and
 * nullable. Callers read the public getters instead, and each getter swaps a null field for an
 * empty string, false or an empty list, so none of them ever returns null.
 */
package com.talnorix.app.creditlimitincrease.activekyc.model

import com.google.gson.annotations.SerializedName

/**
 * Only the first four fields lack defaults, so Kotlin callers must pass them. Instances that Gson
 * fills can still hold null in any field, and that is why every getter keeps its fallback.
 */
data class OnBoardingKyc(
    @SerializedName("bzId") private val bzId: String?,
    @SerializedName("pageTitle") private val pageTitle: String?,
    @SerializedName("pageDescription") private val pageDescription: String?,
    @SerializedName("iconImageUrl") private val iconImageUrl: String?,
    @SerializedName("benefitsLabel") private val benefitsLabel: String? = "",
    @SerializedName("benefitsList") private val benefitsList: ArrayList<BenefitsList> = arrayListOf(),
    @SerializedName("videoLabel") private val videoLabel: String? = "",
    @SerializedName("videoLink") private val videoLink: String? = "",
    @SerializedName("startButtonText") private val startButtonText: String? = "",
    @SerializedName("deepLink") private val deepLink: String? = "",
    @SerializedName("videoPreviewUrl") private val videoPreviewUrl: String? = "",
    @SerializedName("showVideoLayout") private val showVideoLayout: Boolean? = false
) {
    val businessId
        get() = bzId ?: ""

    val onBoardingPageTitle
        get() = pageTitle ?: ""

    val onBoardingPageDescription
        get() = pageDescription ?: ""

    val onBoardingIconImageUrl
        get() = iconImageUrl ?: ""

    val benefitsHeaderLabel
        get() = benefitsLabel ?: ""

    // Gson may leave the list null despite the non-null type
    val onBoardingBenefitsList
        get() = benefitsList ?: arrayListOf()

    val onBoardingVideoPreviewUrl
        get() = videoPreviewUrl ?: ""

    /**
     * A missing or null showVideoLayout reads as false, so this flag is true only when the payload
     * explicitly sends true.
     */
    val onBoardingShowVideoLayout
        get() = showVideoLayout ?: false

    val onBoardingStartButtonText
        get() = startButtonText ?: ""

    val onVideoLink
        get() = videoLink ?: ""

    val onBoardingDeepLink
        get() = deepLink ?: ""

    val onBoardingVideoLabel
        get() = videoLabel ?: ""

}
