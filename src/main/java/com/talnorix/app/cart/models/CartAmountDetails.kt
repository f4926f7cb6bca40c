/*
 * Gson-mapped amount row whose private fields are read through getters, which turn null text into
 * an empty string.
 */
package com.talnorix.app.cart.models

import com.google.gson.annotations.SerializedName

data class CartAmountDetails(

    @SerializedName("keyText")
    private val keyText: String? = "",

    @SerializedName("htmlValue")
    private val finalAmountHtmlString: String? = "",

    @SerializedName("iconUrl")
    private val iconUrl: String? = "",

    @SerializedName("info")
    private val info: DetailInfo? = null

) {
    fun fetchCartAmountDetailInfo(): DetailInfo? {
        return info
    }

    fun fetchKeyText(): String {
        return keyText ?: ""
    }

    /**
     * Unlike the text getters here, this one passes null straight through, so callers must handle
     * a missing icon.
     */
    fun fetchIconUrl(): String? {
        return iconUrl
    }

    fun fetchFinalAmountString(): String {
        return finalAmountHtmlString ?: ""
    }
}
