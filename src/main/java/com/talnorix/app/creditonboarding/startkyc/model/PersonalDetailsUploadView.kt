/*
 * Image URL and title for the personal-details upload block; Gson leaves absent keys null.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class PersonalDetailsUploadView(

    @field:SerializedName("personalImageUrl")
	val personalImageUrl: String? = null,

    @field:SerializedName("title")
	val title: String? = null
)
