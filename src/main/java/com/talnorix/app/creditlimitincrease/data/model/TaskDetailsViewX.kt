/*
 * Holds one task as Gson reads it from JSON, with every field nullable and private. The public
 * getters turn a missing field into an empty string. getStatus passes the raw status, or an empty
 * string, to CreditLimitIncreaseTaskStatus.getStatus.
 */
package com.talnorix.app.creditlimitincrease.data.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.creditlimitincrease.domain.model.CreditLimitIncreaseStatus
import com.talnorix.app.creditlimitincrease.domain.model.CreditLimitIncreaseTaskStatus

data class TaskDetailsViewX(
    @SerializedName("description") private val description: String?,
    @SerializedName("imageIcon") private val imageIcon: String?,
    @SerializedName("taskId") private val taskId: String?,
    @SerializedName("taskType") private val taskType: String?,
    @SerializedName("taskTitle") private val title: String?,
    @SerializedName("status") private val status: String?,
    @SerializedName("linkUrl") private val linkUrl: String?
) {
    fun getDescription(): String = description ?: ""
    fun getImageIcon(): String = imageIcon ?: ""
    fun getTaskId(): String = taskId ?: ""
    fun getTaskType(): String = taskType ?: ""
    fun getTitle(): String = title ?: ""
    fun getStatus(): CreditLimitIncreaseStatus =
        CreditLimitIncreaseTaskStatus.getStatus(status ?: "")
    fun getLinkUrl(): String = linkUrl ?: ""
}
