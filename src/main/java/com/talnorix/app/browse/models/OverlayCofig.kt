/*
 * Holds overlay settings parsed by Gson from JSON; the getters swap missing numbers for 0 and
 * missing URLs for an empty string.
 */
package com.talnorix.app.browse.models

import com.google.gson.annotations.SerializedName

data class OverlayCofig(
    @SerializedName("topLeftImageUrl") private val topLeftImageUrl: String?,
    @SerializedName("topRightImageUrl") private val topRightImageUrl: String?,
    @SerializedName("backgroundBlur") private val backgroundBlur: Int?,
    @SerializedName("bottomWebViewConfig") private val webViewContentConfig: WebViewContentConfig?,
    @SerializedName("overlayHeight") private val overlayHeight: Int?
) {
    fun getBackgroundBlur() = backgroundBlur ?: 0
    fun getOverlayHeight() = overlayHeight ?: 0
    fun getTopLeftImageUrl() = topLeftImageUrl ?: ""
    fun getTopRightImageUrl() = topRightImageUrl ?: ""
    /**
     * Returns the object parsed from the bottomWebViewConfig key and, unlike the other getters,
     * passes null through, so callers must handle its absence.
     */
    fun getWebViewContentConfig() = webViewContentConfig
}
