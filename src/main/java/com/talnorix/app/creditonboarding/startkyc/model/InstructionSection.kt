/*
 * Binds a button label and a list of instruction entries from JSON, exposing them through
 * accessors that turn null into an empty string or an empty list.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class InstructionSection(
    @SerializedName("buttonText")
    private val buttonText: String? = null,
    @SerializedName("instructionList")
    private var instructionList: List<InstructionDetails>? = null
) {
    fun getButtonText(): String = buttonText ?: ""

    val instructionSectionList: List<InstructionDetails>
        get() {
            // Lazily replaces a missing list with an empty one
            if (instructionList == null) instructionList = ArrayList()
            return instructionList ?: emptyList()
        }
}
