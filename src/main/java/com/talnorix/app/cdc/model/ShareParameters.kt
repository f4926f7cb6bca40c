package com.talnorix.app.cdc.model

import com.google.gson.annotations.SerializedName

/**
 * Share parameters for share URL generation
 */
data class ShareParameters(
    @SerializedName("sharedBy")
    val sharedBy: String? = null,
    @SerializedName("postId")
    val postId: String? = null
)
