/*
 * One document type and name pair, listed by GetBusinessDocsResponse.
 */
package com.talnorix.app.selfonboarding.model

import com.google.gson.annotations.SerializedName

data class BusinessDocument(
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?
)
