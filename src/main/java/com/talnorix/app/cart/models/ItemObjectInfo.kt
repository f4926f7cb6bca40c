/*
 * Holds an HTML text and its width ratio that Gson maps from JSON, and exposes them through fetch
 * methods that never return null.
 */
package com.talnorix.app.cart.models

import com.google.gson.annotations.SerializedName

data class ItemObjectInfo(
    @SerializedName("htmlText") private var text: String? = "",
    @SerializedName("htmlTextWidthRatio") private var ratio: Int? = 100
) {
    fun fetchText(): String {
        return text.orEmpty()
    }

    /**
     * A null ratio is read as 100, the same value as the declared default.
     */
    fun fetchRatio(): Int {
        return ratio ?: 100
    }

    fun setText(text: String) {
        this.text = text
    }

    fun setRatio(ratio: Int) {
        this.ratio = ratio
    }
}
