/*
 * Holds one credit tab as parsed by Gson, and its getters replace a missing label, key or color
 * with an empty string.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName
import com.talnorix.app.model.LocalizedField

data class CreditTab(
    @SerializedName("tabLabel") private val tabLabel: LocalizedField?,
    @SerializedName("tabKey") private val tabKey: String?,
    @SerializedName("bgColor") private val bgColor: String?,
    @SerializedName("textColor") private val textColor: String?
) {
    /**
     * Reads localizedText only when a label exists; a missing label gives "".
     */
    fun getTabLabelText(): String = if (tabLabel == null) "" else tabLabel.localizedText
    fun getTabKey(): String = tabKey ?: ""
    fun getBackgroundColor(): String = bgColor ?: ""
    fun getTextColor(): String = textColor ?: ""
}
