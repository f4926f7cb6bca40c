/*
 * Holds one reward entry that Gson maps from JSON, with private fields read only through getters.
 * Each string getter turns null into an empty string.
 */
package com.talnorix.app.cart.models

import com.google.gson.annotations.SerializedName

data class RewardItemView(
    @SerializedName("rewardIconUrl") private var rewardIconUrl: String?,
    @SerializedName("emojiUrl") private var emojiUrl: String?,
    @SerializedName("rewardLabelView") private var rewardLabelView: String?,
    @SerializedName("rewardAmountView") private var rewardAmountView: String?,
    @SerializedName("info") private var info: DetailInfo?
) {
    fun getEmojiUrl(): String {
        return emojiUrl ?: ""
    }

    fun getRewardAmountView(): String {
        return rewardAmountView ?: ""
    }

    fun getRewardIconUrl(): String {
        return rewardIconUrl ?: ""
    }

    /**
     * Unlike the string getters, this returns null unchanged when the info is absent, so callers
     * must check it.
     */
    fun getRewardInfo(): DetailInfo? {
        return info
    }

    fun getRewardLabelView(): String {
        return rewardLabelView ?: ""
    }
}
