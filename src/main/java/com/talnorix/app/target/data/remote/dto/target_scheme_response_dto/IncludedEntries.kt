package com.talnorix.app.target.data.remote.dto.target_scheme_response_dto

import com.google.gson.annotations.SerializedName

/**
 * The entities a scheme rule names, one list per entity type; a type the rule doesn't use stays
 * null.
 */
data class IncludedEntries(
    @SerializedName("ALL")
    val all: List<PRODUCTVERTICAL>?,
    @SerializedName("BRAND")
    val brand: List<PRODUCTVERTICAL>?,
    @SerializedName("MANUFACTURER")
    val manufacturer: List<PRODUCTVERTICAL>?,
    @SerializedName("CATEGORY")
    val category: List<PRODUCTVERTICAL>?,
    @SerializedName("JPIN")
    val jpin: List<PRODUCTVERTICAL>?,
    @SerializedName("PRODUCT_VERTICAL")
    val productVertical: List<PRODUCTVERTICAL>?
) {
    /**
     * True when the rule names no entity of any type.
     */
    fun isEmpty(): Boolean = listOf(all, brand, manufacturer, category, jpin, productVertical).all { it.isNullOrEmpty() }
}
