/*
 * Gson-parsed status of a limit-increase request whose fields stay private, so callers read them
 * only through the getters, which turn missing values into defaults.
 */
package com.talnorix.app.creditlimitincrease.data.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.creditlimitincrease.domain.model.CreditLimitIncreaseStatus

data class RequestStatusView(
    @SerializedName("description")
    private val description: String?,
    @SerializedName("iconImageUrl")
    private val imageIcon: String?,
    @SerializedName("remarks")
    private val remarks: String?,
    @SerializedName("eligibleForLimitChange")
    private val eligibleForLimitChange: Boolean?,
    @SerializedName("status")
    private val status: String?,
) {
    /**
     * Missing text fields come back as an empty string, so callers always get a non-null String.
     */
    fun getDescription(): String = description ?: ""

    fun getImageIcon(): String = imageIcon ?: ""

    fun getRemarks(): String = remarks ?: ""

    /**
     * A missing status is passed to CreditLimitIncreaseStatus.getStatus as an empty string, and
     * the mapping is decided there.
     */
    fun getStatus(): CreditLimitIncreaseStatus = CreditLimitIncreaseStatus.getStatus(status ?: "")

    /**
     * An absent flag counts as not eligible.
     */
    fun isEligibleForLimitChange(): Boolean = eligibleForLimitChange ?: false
}
