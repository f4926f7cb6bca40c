package com.talnorix.app.cdc.model

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("optionID")
    private val optionId: String? = null,
    @SerializedName("optionText") private val optionText: String? = null
) {
    /**
     * A null id or text from JSON reads back as an empty string.
     */
    fun getOptionId(): String = optionId ?: ""

    fun getOptionText(): String = optionText ?: ""

}
