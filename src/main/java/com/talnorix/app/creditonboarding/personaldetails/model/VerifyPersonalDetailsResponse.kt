/*
 * Gson-mapped reply to the personal-details verification. It carries the customer id, key,
 * personal details view and task summary view, and every field may be null.
 */
package com.talnorix.app.creditonboarding.personaldetails.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.creditonboarding.startkyc.model.PersonalDetailsView
import com.talnorix.app.creditonboarding.startkyc.model.TaskSummaryView

data class VerifyPersonalDetailsResponse(

	@SerializedName("customerId")
    val customerId: String?=null,

	@SerializedName("key")
    val key: String?=null,

	@SerializedName("personalDetailsView")
    val personalDetailsView: PersonalDetailsView? =null,

	@SerializedName("taskSummaryView")
    val taskSummaryView: TaskSummaryView? =null

)
