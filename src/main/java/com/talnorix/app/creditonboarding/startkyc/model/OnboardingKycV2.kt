/*
 * Gson model of the onboarding KYC screen, holding its heading, subheading, instruction and
 * agreement sections plus display flags. The request id and the initiated flag are private and are
 * read only through the getters below.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class OnboardingKycV2(
    @SerializedName("instructionSection")
    val instructionSection: InstructionSection? = null,
    @SerializedName("onBoardingRequestId")
    private val onBoardingRequestId: String? = null,
    @SerializedName("heading")
    val heading: Heading? = null,
    @SerializedName("subHeading")
    val subHeading: SubHeading? = null,
    @SerializedName("onBoardingInitiated")
    private val onBoardingInitiated: Boolean? = null,
    @SerializedName("agreementView")
    val agreementView: AgreementView? = null,
    @SerializedName("showInAppOnBoardingView")
    val showInAppOnBoardingView: Boolean? = null
) {
    fun getOnBoardingRequestId() = onBoardingRequestId ?: ""
    /**
     * Null reads as false, so a response without this key counts as not initiated.
     */
    fun isOnBoardingInitiated() = onBoardingInitiated ?: false
}
