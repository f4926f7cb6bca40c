package com.talnorix.app.cdc.model

import com.google.gson.annotations.SerializedName

/**
 * Request model for a quiz
 */
data class QuizRequest(
    @SerializedName("quizId")
    val quizId: String,
    @SerializedName("entityId")
    val entityId: String
)
