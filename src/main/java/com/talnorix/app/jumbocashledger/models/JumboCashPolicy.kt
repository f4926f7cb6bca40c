/*
 * Gson model for a policy heading and its HTML subtext, plus an isPolicyExpanded flag.
 */
package com.talnorix.app.jumbocashledger.models

import com.google.gson.annotations.SerializedName

/**
 * isPolicyExpanded has no SerializedName, so Gson matches it by its field name.
 */
data class JumboCashPolicy(
    @SerializedName("heading")
    val jumboCashPolicyHeading: String?,
    @SerializedName("subtextInHtml")
    val jumboCashPolicyExplanation: String?,
    var isPolicyExpanded: Boolean = false
)
