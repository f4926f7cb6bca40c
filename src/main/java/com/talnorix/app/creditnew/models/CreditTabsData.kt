/*
 * Holds the parsed tab list and the key of the tab chosen first.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName

data class CreditTabsData(
    @SerializedName("creditTabList") private val creditTabList: List<CreditTab>?,
    @SerializedName("selectedTabKey") private val selectedTabKey: String?
) {
    /**
     * Unlike the key, the list stays nullable for callers.
     */
    fun getCreditTabList(): List<CreditTab>? = creditTabList
    fun getSelectedTabKey(): String = selectedTabKey ?: ""
}
