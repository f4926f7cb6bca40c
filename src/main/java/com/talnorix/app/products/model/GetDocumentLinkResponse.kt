/*
 * Gson-mapped reply carrying a document URL or a no-document description; each getter turns a null
 * field into an empty string.
 */
package com.talnorix.app.products.model

import com.google.gson.annotations.SerializedName

data class GetDocumentLinkResponse(@SerializedName("descriptionWhenNoDocumentExists")private val descriptionWhenNoDocumentExists :String?,
                                   @SerializedName("documentUrl")private val documentUrl: String?) {
    fun getDescriptionWhenNoDocumentExists(): String = descriptionWhenNoDocumentExists ?: ""

    fun getDocumentUrl(): String = documentUrl ?: ""
}
