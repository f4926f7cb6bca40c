package com.talnorix.app.cdc.model

import com.google.gson.annotations.SerializedName

/**
 * Share URL request model
 */
data class ShareUrlRequest(
    @SerializedName("deepLinkUrl")
    val deepLinkUrl: String? = null,
    @SerializedName("shareParameters")
    val shareParameters: ShareParameters? = null
)
