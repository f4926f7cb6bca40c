/*
 * Gson model pairing a business-proof image URL with a title, both nullable.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class BusinessProofUploadView(
    @SerializedName("businessProofImageUrl")
    val businessProofImageUrl: String? = null,
    @SerializedName("title")
    val title: String? = null
)
