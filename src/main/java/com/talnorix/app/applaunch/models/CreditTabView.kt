/*
 * Gson-mapped label and icon for a credit tab, whose getters substitute defaults when a JSON field
 * is missing.
 */
package com.talnorix.app.applaunch.models

import com.google.gson.annotations.SerializedName

data class CreditTabView(
    @SerializedName("labelText") private val labelText: String?,
    @SerializedName("iconImageUrl") private val iconImageUrl: String?
) {
    fun getLabelText(): String = labelText ?: "Credit"

    fun getIconImageUrl(): String = iconImageUrl ?: ""
}
