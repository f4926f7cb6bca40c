/*
 * Maps a node's background image JSON, read by Gson, onto three optional strings; each fetch
 * method turns a missing or null value into an empty string.
 */
package com.talnorix.app.browse.models

import com.google.gson.annotations.SerializedName

data class NodeBackgroundDetails(
    @SerializedName("imageResourceType") private val displayBackgroundImageResourceType: String? = null,
    @SerializedName("imageContent") private val displayBackgroundImageContent: String? = null,
    @SerializedName("imageExtension") private val displayBackgroundImageExtension: String? = null,
) {
    /**
     * A missing key and an explicit empty string both come back as "", so callers cannot tell them
     * apart.
     */
    fun fetchDisplayBackgroundImageResourceType() = displayBackgroundImageResourceType ?: ""
    fun fetchDisplayBackgroundImageContent() = displayBackgroundImageContent ?: ""
    fun fetchDisplayBackgroundImageExtension() = displayBackgroundImageExtension ?: ""
}
