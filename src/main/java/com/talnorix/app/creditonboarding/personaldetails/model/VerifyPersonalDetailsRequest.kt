/*
 * Gson request body for verifying personal details. key defaults to "personalInfo", and the other
 * fields stay null unless they are set.
 */
package com.talnorix.app.creditonboarding.personaldetails.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.creditonboarding.startkyc.model.OtherDetailsListItem

data class VerifyPersonalDetailsRequest(
    @SerializedName("customerId")
    val customerId: String ?= null,

    @SerializedName("key")
    val key: String = "personalInfo",

    @SerializedName("onBoardingRequestId")
    val onBoardingRequestId: String ?= null,

    @SerializedName("ownerPhotoImage")
    val ownerPhotoImage: String ?= null,

    @SerializedName("otherDetails")
    val otherDetails: List<OtherDetailsListItem?> ?= null
)
