/*
 * Holds HTML content and its size for a web view, parsed by Gson; the getters give an empty string
 * or 0 when a value is missing.
 */
package com.talnorix.app.browse.models

import com.google.gson.annotations.SerializedName

data class WebViewContentConfig(
    @SerializedName("htmlContent") private val htmlContent: String?,
    @SerializedName("height") private val height: Int?,
    @SerializedName("width") private val width: Int?
) {
    fun getHtmlContent() = htmlContent ?: ""
    fun getWebViewWidth() = width ?: 0
    fun getWebViewHeight() = height ?: 0
}
