package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.R
import com.talnorix.app.core.MainApplication

data class SubHeading(
    @SerializedName("subHeadingImage") private val subHeadingImage: String? = null,
    @SerializedName("subHeadingTitle") private val subHeadingTitle: String? = null

){
    /**
     * Returns an empty string, never null, when no image is sent.
     */
    fun getSubHeadingImage(): String {
        return subHeadingImage ?: ""
    }

    // Falls back to the default RBI guidelines text when no title is sent
    fun getSubHeadingTitle(): String {
        // Read from application resources on every call; the fallback is never stored in the
        // field.
        return subHeadingTitle ?: MainApplication.getContext().getString(R.string._rbi_guidelines)
    }
}
