package com.talnorix.app.cdc.model

import com.google.gson.annotations.SerializedName

/**
 * Submit response request - Server request model
 */
data class SubmitResponseRequest(
    @SerializedName("quizId")
    val quizId: String,
    @SerializedName("entityId")
    val entityId: String,
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("selectedChoiceId")
    val selectedChoiceId: String
)
