package com.talnorix.app.cdc.model

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("rewardValue")
    private val reward: Int? = null,
    @SerializedName("questionText")
    private val questionText: String? = null,
    @SerializedName("questionID")
    private val questionID: String? = null,
    @SerializedName("correctOptionID")
    private val correctOptionID: String? = null,
    @SerializedName("markedOptionID")
    private var markedOptionId: String? = null,

    @SerializedName("options")
    private val options: List<Option>? = null
) {
    /**
     * Missing strings come back empty and a missing reward as 0, so these getters never return
     * null.
     */
    fun getQuestionText(): String = questionText.orEmpty()

    fun getQuestionID(): String = questionID.orEmpty()

    fun getCorrectOptionID(): String = correctOptionID.orEmpty()

    fun setMarkedQuestionId(markedId: String) { markedOptionId = markedId }

    fun getMarkedOptionId(): String = markedOptionId.orEmpty()

    fun getRewardValue(): Int = reward ?: 0

    /**
     * Unlike the other getters, this one returns null when no options were sent.
     */
    fun getOptionsValue(): List<Option>? = options
}
