/*
 * Image URL and title for the PAN upload block; Gson leaves absent keys null.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class PanUploadView(

    @field:SerializedName("panImageUrl")
	val panImageUrl: String? = null,

    @field:SerializedName("title")
	val title: String? = null
)
