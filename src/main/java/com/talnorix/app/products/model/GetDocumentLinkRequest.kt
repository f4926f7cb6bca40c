/*
 * Holds a document identifier and type, which Gson serializes under matching JSON keys.
 */
package com.talnorix.app.products.model

import com.google.gson.annotations.SerializedName

data class GetDocumentLinkRequest(
        @SerializedName("documentIdentifier") val documentIdentifier:String?,
        @SerializedName("documentType") val documentType:String?
)
