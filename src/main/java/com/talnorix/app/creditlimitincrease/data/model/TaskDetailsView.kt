/*
 * Gson model pairing an overall status with task entries, whose list is read from the taskViewList
 * key.
 */
package com.talnorix.app.creditlimitincrease.data.model

import com.google.gson.annotations.SerializedName

data class TaskDetailsView(
    @SerializedName("statusView")
    val statusView: StatusView?,
    @SerializedName("taskViewList")
    val taskDetailsViewList: List<TaskDetailsViewX>?
)
