/*
 * Gson-mapped detail panel holding a heading, an icon, nested info items and supporting HTML text,
 * each read through a getter that swaps null for an empty value.
 */
package com.talnorix.app.cart.models

import com.google.gson.annotations.SerializedName

data class DetailInfo(

    @SerializedName("headingText")
    private val headingText: String? = "",

    @SerializedName("iconUrl")
    private val iconUrl: String? = "",

    @SerializedName("infoItems")
    private val items: List<List<ItemObjectInfo>>? = emptyList(),

    @SerializedName("supportingTextHtml")
    private val totalAmount: String? = ""

) {

    fun fetchHeadingText(): String {
        return headingText ?: ""
    }

    fun fetchIconUrl(): String {
        return iconUrl ?: ""
    }

    /**
     * A null value becomes an empty outer list, and the inner lists are returned as parsed.
     */
    fun fetchChargeInfoItemHtmlString(): List<List<ItemObjectInfo>> {
        return items ?: emptyList()
    }

    fun fetchTotalAmountHtmlString(): String {
        return totalAmount ?: ""
    }
}
