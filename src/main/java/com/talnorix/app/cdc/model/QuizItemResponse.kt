/*
 * Holds a quiz as Gson reads it from JSON, with every field nullable and private so that a missing
 * key stays null. Callers read through accessors that turn null into 0, an empty string or an
 * empty list.
 */
package com.talnorix.app.cdc.model

import com.google.gson.annotations.SerializedName

/**
 * Response model for quiz item
 */
data class QuizItemResponse(
    @SerializedName("totalPromisedReward")
    private val totalPromisedReward: Int? = null,
    @SerializedName("initialRewardOwned")
    private val initialRewardOwned: Int? = null,
    @SerializedName("rewardIconUrl")
    private val rewardIconUrl: String? = null,
    @SerializedName("quizTitle")
    private val quizTitle: String? = null,
    @SerializedName("initialRewardOwnedMessage")
    private val initialRewardOwnedMessage: String? = null,
    @SerializedName("rewardPromiseMessage")
    private val rewardPromiseMessage: String? = null,
    @SerializedName("questions")
    private val questions: List<Question>? = null,
    @SerializedName("quizIconUrl")
    private val quizIcon: String? = null
) {
    /**
     * A reward missing from the JSON reads as 0, so callers cannot tell it apart from an explicit
     * 0.
     */
    fun getTotalPromisedReward(): Int = totalPromisedReward ?: 0

    fun getInitialRewardOwned(): Int = initialRewardOwned ?: 0

    fun getRewardIconUrl(): String = rewardIconUrl ?: ""

    fun getQuizTitle(): String = quizTitle ?: ""

    val questionList: List<Question>
        get() = questions ?: emptyList()

    val quizICon: String
        get() = quizIcon ?: ""
}
