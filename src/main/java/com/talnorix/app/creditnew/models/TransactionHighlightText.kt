/*
 * Gson model for a highlighted status text and its color, both nullable; the fields are private
 * and are read only through the two getters.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName

data class TransactionHighlightText(
    @SerializedName("highlightedStatusText") private val highlightedStatusText: String?,
    @SerializedName("highlightedStatusColor") private val highlightedStatusColor: String?
) {
    fun getHighlightedStatusText(): String? = highlightedStatusText

    fun getHighlightedStatusColor(): String? = highlightedStatusColor
}
