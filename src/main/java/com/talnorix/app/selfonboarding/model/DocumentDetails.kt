/*
 * Describes one document as a type, an optional documentId and a list of image strings.
 */
package com.talnorix.app.selfonboarding.model

import com.google.gson.annotations.SerializedName

data class DocumentDetails(
    @SerializedName("type") val type: String?,
    
    @SerializedName("documentId") val documentId: String? = null,
    @SerializedName("images") val images: List<String>?
)
