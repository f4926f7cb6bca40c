/*
 * Holds the know-more text, visibility flag and colour read by Gson; as private fields they
 * surface only through the generated equals, hashCode and toString.
 */
package com.talnorix.app.jumbocashledger.models

import com.google.gson.annotations.SerializedName

data class JumboCashKnowMore(
    @SerializedName("text") private val knowMoreText: String?,
    @SerializedName("isVisible") private val isKnowMoreVisible: Boolean?,
    @SerializedName("color") private val knowMoreColor: String?
)
