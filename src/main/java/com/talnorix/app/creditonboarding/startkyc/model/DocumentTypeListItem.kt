/*
 * One key-value entry of a document-type list, both strings nullable.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class DocumentTypeListItem(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("key")
    val key: String? = null
)
