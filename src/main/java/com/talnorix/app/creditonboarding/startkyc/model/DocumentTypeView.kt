/*
 * Document-type choices as a list of key-value items, which may itself hold nulls, plus a heading.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class DocumentTypeView(
    @SerializedName("documentTypeList")
    val documentTypeList: MutableList<DocumentTypeListItem?>? = null,
    @SerializedName("titileHeading")
    val titileHeading: String? = null
)
