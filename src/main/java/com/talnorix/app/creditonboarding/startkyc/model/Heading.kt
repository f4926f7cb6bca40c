/*
 * Heading image and title from JSON, read through getters that supply fallbacks.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.R
import com.talnorix.app.core.MainApplication

data class Heading(
    @SerializedName("headingImage")
    private val headingImage: String? = null,
    @SerializedName("headingTitle")
    private val headingTitle: String? = null
) {
    /**
     * A missing image yields an empty string, not null.
     */
    fun getHeadingImage(): String = headingImage ?: ""

    /**
     * A missing title falls back to the _increase_your_credit_limit string resolved through the
     * context from MainApplication.
     */
    fun getHeadingTitle(): String = headingTitle ?: MainApplication.getContext().getString(R.string._increase_your_credit_limit)
}
