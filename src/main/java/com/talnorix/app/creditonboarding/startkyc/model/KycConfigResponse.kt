/*
 * Gson fills this from the KYC config response: an onboarding request id, one nullable view object
 * per onboarding section, and a private status string. Any section missing from the JSON stays
 * null, so callers must check each view before use.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

/**
 * Response from KYC config API.
 * Contains onboarding config views (panView content, etc.).
 */
data class KycConfigResponse(
    @SerializedName("onBoardingRequestId")
    val onBoardingRequestId: String? = null,
    @SerializedName("panView")
    val panView: PanView? = null,
    @SerializedName("taskSummaryView")
    val taskSummaryView: TaskSummaryView? = null,
    @SerializedName("lastPageView")
    val lastPageView: LastPageView? = null,
    @SerializedName("shopDetailsView")
    val shopDetailsView: ShopDetailsView? = null,
    @SerializedName("personalDetailsView")
    val personalDetailsView: PersonalDetailsView? = null,
    @SerializedName("adhaarView")
    val adhaarView: AdhaarView? = null,
    @SerializedName("businessProofView")
    val businessProofView: BusinessProofView? = null,
    @SerializedName("onBoardingRequestStatus")
    private val onBoardingRequestStatus: String? = null
) {
    /**
     * An empty result cannot be told apart from a status that the server sent as an empty string.
     */
    fun getOnBoardingRequestStatus(): String = onBoardingRequestStatus ?: ""
}
