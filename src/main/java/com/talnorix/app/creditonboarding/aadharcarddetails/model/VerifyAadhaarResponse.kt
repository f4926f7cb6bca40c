/*
 * Gson-mapped result with status strings for the Aadhaar front and back pages, plus nested
 * AdhaarView and TaskSummaryView objects.
 */
package com.talnorix.app.creditonboarding.aadharcarddetails.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.creditonboarding.startkyc.model.AdhaarView
import com.talnorix.app.creditonboarding.startkyc.model.TaskSummaryView

/**
 * Every field is nullable and defaults to null, so callers must handle any of them being absent;
 * unlike the request, key has no AADHAAR default.
 */
data class VerifyAadhaarResponse(
    @SerializedName("customerId") val customerId: String?=null,
    @SerializedName("key") val key: String?=null,
    @SerializedName("verificationStatusAadhaarFrontPage") val verificationStatusAadhaarFrontPage: String?=null,
    @SerializedName("verificationStatusAadhaarBackPage") val verificationStatusAadhaarBackPage: String?=null,
    @SerializedName("aadhaarView") val aadhaarView: AdhaarView?=null,
    @SerializedName("taskSummaryView") val taskSummaryView: TaskSummaryView?=null,
)
