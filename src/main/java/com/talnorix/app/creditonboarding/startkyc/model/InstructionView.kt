/*
 * Carries an instruction's audio URL, image and visibility flag from JSON; only the audio URL has
 * a non-null accessor, which defaults to an empty string.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class InstructionView(
    @SerializedName("instructionAudio")
    val instructionAudio: String? = null,
    @SerializedName("instructionImage")
    val instructionImage: String? = null,
    @SerializedName("visible")
    val isVisible: Boolean? = null
) {
    val instructionAudioUrl: String
        get() = instructionAudio ?: ""
}
