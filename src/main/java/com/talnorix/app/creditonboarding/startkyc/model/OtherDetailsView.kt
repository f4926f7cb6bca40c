/*
 * Wraps the JSON array "otherDetailsList"; the list and its items may be null.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class OtherDetailsView(

    @field:SerializedName("otherDetailsList")
	val otherDetailsList: List<OtherDetailsListItem?>? = null
)
