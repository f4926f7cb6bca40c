/*
 * Gson fills the private nullable fields from the optionID and optionText keys, and the public
 * getters turn a null value into an empty string.
 */
package com.talnorix.app.cdc.model

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("optionID")
    private val optionIdValue: String? = null,
    @SerializedName("optionText") private val optionTextValue: String? = null
) {
    val optionId: String get() = optionIdValue ?: ""

    val optionText: String get() = optionTextValue ?: ""

}
