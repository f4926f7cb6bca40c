/*
 * Gson model for a policy entry with heading, HTML subtext, a YouTube link and an expanded flag.
 */
package com.talnorix.app.jumbocashledger.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class JumboCashPolicyViews(
    var isPolicyExpanded: Boolean = false,
    @SerializedName("youtubeLink")
    var youtubeLink: String? = null,
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("subtextInHtml")
    var subtextInHtml: String? = null

)
