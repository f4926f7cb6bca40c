package com.talnorix.app.cdc.model

import com.google.gson.annotations.SerializedName

/**
 * Submit response - Server response model
 */
data class SubmitResponse(
    @SerializedName("isCorrect")
    val isCorrect: Boolean
)
