/*
 * Wraps the parsed limit-request details and slab structure, turning nullable fields into
 * empty-string defaults and deciding whether the bottom sheet and status appear. shouldShowStatus
 * and setRequestAsShownIfStatusIsNotUnderReviewOrInitiated share one SharedPrefsManager key
 * holding the last shown request id. Marking a request therefore hides its status afterward, while
 * closing is allowed.
 */
package com.talnorix.app.creditlimitincrease.data.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.utils.SharedPrefsManager

data class CreditLimitIncreaseResponseDto(
    @SerializedName("customerLimitRequestResponse") val customerLimitRequestDetails: CustomerLimitRequestDetails?,
    @SerializedName("limitSlabStructureView") val limitSlabStructure: LimitSlabStructure?
) {
    val mascotImageUrl: String
        get() = limitSlabStructure?.let { limitSlabStructure.getSlabStructureImageIconUrl() } ?: ""

    val mascotTextBoxMessageGreyScreen: String
        get() = limitSlabStructure?.let { limitSlabStructure.getSlabStructureGreyScreenText() } ?: ""

    val mascotTextBoxMessageWhiteScreen: String
        get() = limitSlabStructure?.let { limitSlabStructure.getSlabStructureWhiteScreenText() } ?: ""

    fun shouldOpenBottomSheet(): Boolean {
        // A null details object makes the safe call yield null, which isNullOrEmpty treats as
        // empty, so this is true only for a non-empty id.
        return !customerLimitRequestDetails?.getLimitChangeRequestId().isNullOrEmpty()
    }

    /**
     * Whether the status for the current request id still has to be shown
     */
    fun shouldShowStatus(): Boolean {
        if (!isBottomSheetCloseAllowed) {
            return true
        }
        // Defaults to an empty string, so details with a null id (read as "") count as already
        // shown before anything is stored.
        val lastDisplayedResponse = SharedPrefsManager.getInstance()
            .getString("creidt_limit_increase_previosuly_shown_request_id", "")

        val isCurrentResponseShown = (lastDisplayedResponse == customerLimitRequestDetails?.getLimitChangeRequestId())
        return !isCurrentResponseShown
    }

    /**
     * False when details or the status view is missing, which forces shouldShowStatus to true and
     * skips recording the id.
     */
    val isBottomSheetCloseAllowed: Boolean
        get() = customerLimitRequestDetails?.requestStatusView?.isEligibleForLimitChange() ?: false

    fun setRequestAsShownIfStatusIsNotUnderReviewOrInitiated() {
        if (!isBottomSheetCloseAllowed) return
        SharedPrefsManager.getInstance()
            .setString("creidt_limit_increase_previosuly_shown_request_id", customerLimitRequestDetails?.getLimitChangeRequestId() ?: "")
    }
}
