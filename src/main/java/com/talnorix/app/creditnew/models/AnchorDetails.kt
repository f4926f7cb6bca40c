/*
 * Gson model for an anchor's id and name; either may be null.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName

data class AnchorDetails(
    @SerializedName("anchorId")
    val anchorId: String?,
    @SerializedName("anchorName")
    val anchorName: String?
)
