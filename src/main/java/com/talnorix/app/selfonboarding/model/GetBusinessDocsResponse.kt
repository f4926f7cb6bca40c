/*
 * Holds two lists of BusinessDocument type and name pairs, read from businessDocuments and
 * customerDocuments; either list is null when its key is absent.
 */
package com.talnorix.app.selfonboarding.model

import com.google.gson.annotations.SerializedName

data class GetBusinessDocsResponse(
    @SerializedName("businessDocuments") val businessDocuments: List<BusinessDocument>?,
    @SerializedName("customerDocuments") val customerDocuments: List<BusinessDocument>?
)
