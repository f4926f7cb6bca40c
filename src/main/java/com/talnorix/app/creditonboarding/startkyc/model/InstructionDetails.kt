/*
 * Reads one instruction's image and title from JSON into private nullable fields; the public
 * getters return an empty string wherever a value is null.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class InstructionDetails(
    @SerializedName("instructionImage")
    private val instructionImage: String? = null,
    @SerializedName("instructionTitle")
    private val instructionTitle: String? = null
) {
    val instructionDetailsImage: String
        get() = instructionImage ?: ""

    val instructionDetailsTitle: String
        get() = instructionTitle ?: ""
}
