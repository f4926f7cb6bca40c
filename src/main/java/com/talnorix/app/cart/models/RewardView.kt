/*
 * Wraps the Gson-mapped list of reward items and returns an empty list when that list is missing.
 */
package com.talnorix.app.cart.models

import com.google.gson.annotations.SerializedName

data class RewardView(
    @SerializedName("rewardItemViews") private var rewardItemViews: List<RewardItemView>?
) {
    fun getRewardView(): List<RewardItemView> {
        return rewardItemViews ?: emptyList()
    }

    /**
     * The setter accepts null, and getRewardView then returns an empty list.
     */
    fun setRewardView(rewardItemViews: List<RewardItemView>?) {
        this.rewardItemViews = rewardItemViews
    }
}
