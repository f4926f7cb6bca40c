/*
 * Holds one quiz question mapped by Gson, keeping the raw JSON fields private and nullable behind
 * getters that turn null text into an empty string and a null reward into 0.
 */
package com.talnorix.app.cdc.model

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("rewardValue")
    private val reward: Int? = null,
    @SerializedName("questionText")
    private val questionTextValue: String? = null,
    @SerializedName("questionID")
    private val questionIdValue: String? = null,
    @SerializedName("correctOptionID")
    private val correctOptionIdValue: String? = null,
    @SerializedName("markedOptionID")
    private var markedOptionIdValue: String? = null,

    @SerializedName("options")
    private val options: List<Option>? = null
) {
    val questionText: String get() = questionTextValue.orEmpty()

    val questionID: String get() = questionIdValue.orEmpty()

    val correctOptionID: String get() = correctOptionIdValue.orEmpty()

    /**
     * Reads and writes markedOptionIdValue directly, so null stays null here, while markedOptionId
     * below returns an empty string for the same state.
     */
    var markedQuestionId: String? get() = markedOptionIdValue; set(markedId) { markedOptionIdValue = markedId }

    val markedOptionId: String get() = markedOptionIdValue.orEmpty()

    val rewardValue: Int get() = reward ?: 0

    /**
     * Passes the list through unchanged, so callers must handle null.
     */
    val optionsValue: List<Option>? get() = options
}
