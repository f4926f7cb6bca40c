/*
 * Holds one benefit entry parsed by Gson and exposes its image URL and description as non-null
 * strings, using empty-string fallbacks.
 */
package com.talnorix.app.creditlimitincrease.activekyc.model

import com.google.gson.annotations.SerializedName

data class BenefitsList(
    @SerializedName("imageUrl") private val imageUrl: String? = "",
    @SerializedName("description") private val description: String? = ""
) {
    val benefitsDescription
        get() = description ?: ""

    val benefitsListImageUrl
        get() = imageUrl ?: ""
}
