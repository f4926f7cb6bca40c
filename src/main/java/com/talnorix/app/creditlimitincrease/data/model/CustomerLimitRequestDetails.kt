/*
 * Exposes the parsed limit-change request through null-safe getters. Missing amounts become zero,
 * missing text and ids become empty strings, and a missing task view becomes an empty list.
 */
package com.talnorix.app.creditlimitincrease.data.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.utils.Utils
import java.math.BigDecimal

data class CustomerLimitRequestDetails(
    @SerializedName("amountRequestedFor") private val amountRequestedFor: BigDecimal?,
    @SerializedName("requestConfirmationText") private val requestConfirmationText: String?,
    @SerializedName("requestStatusView") val requestStatusView: RequestStatusView?,
    @SerializedName("taskDetailsView") private val taskDetailsView: TaskDetailsView?,
    @SerializedName("limitChangeRequestId") private val limitChangeRequestId: String?
) {
    fun getAmountRequestedFor(): BigDecimal = amountRequestedFor ?: BigDecimal.ZERO

    /**
     * Formats the same zero-defaulted amount through Utils.indianPrice, so a null amount is
     * formatted as zero.
     */
    fun getAmountRequestedForInr(): String = Utils.indianPrice(amountRequestedFor ?: BigDecimal.ZERO)

    fun getLimitChangeRequestId(): String = limitChangeRequestId ?: ""

    fun getRequestConfirmationText(): String = requestConfirmationText ?: ""

    fun getTaskDetailsViewList(): List<TaskDetailsViewX> =
        taskDetailsView?.let { taskDetailsView.taskDetailsViewList } ?: listOf()
}
