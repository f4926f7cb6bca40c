/*
 * Gson model for the Adhaar front page, holding an image URL and a title that stay null when
 * absent.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class AdhaarFrontPageView(
    @SerializedName("adhaarFrontPageImageUrl")
    val adhaarFrontPageImageUrl: String? = null,
    @SerializedName("title")
    val title: String? = null
)
