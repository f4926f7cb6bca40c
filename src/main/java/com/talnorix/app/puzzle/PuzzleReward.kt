/*
 * Holds one puzzle reward that Gson reads from the JSON keys named in the SerializedName
 * annotations. Every field may be null, and each accessor turns a missing value into an empty
 * string, so callers never handle null.
 */
package com.talnorix.app.puzzle

import com.google.gson.annotations.SerializedName

/**
 * The fields are private, so the fetch methods below are the only way to read them.
 */
data class PuzzleReward(
    @SerializedName("rewardId") private val rewardId: String?,
    @SerializedName("rewardDefaultStateMessage") private val rewardDefaultStateMessage: String?,
    @SerializedName("rewardWinStateMessage") private val rewardWinStateMessage: String?,
    @SerializedName("rewardLoseStateMessage") private val rewardLoseStateMessage: String?,
    @SerializedName("ctaImageUrl") private val ctaImageUrl: String?,
    @SerializedName("ctaDeeplink") private val ctaDeeplink: String?,
) {
    fun fetchPuzzleGameRewardId(): String = rewardId.orEmpty()

    fun fetchPuzzleRewardCtaImageUrl(): String = ctaImageUrl.orEmpty()

    fun fetchRewardDefaultStateMessage(): String = rewardDefaultStateMessage.orEmpty()

    fun fetchRewardWinStateMessage(): String = rewardWinStateMessage.orEmpty()

    fun fetchRewardLoseStateMessage(): String = rewardLoseStateMessage.orEmpty()

    fun fetchPuzzleCtaDeeplink(): String = ctaDeeplink.orEmpty()
}
