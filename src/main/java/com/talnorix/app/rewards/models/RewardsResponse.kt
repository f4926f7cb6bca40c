/*
 * Gson model for the rewards payload, whose card list arrives under gameBusinessMappingList.
 */
package com.talnorix.app.rewards.models

import com.google.gson.annotations.SerializedName

data class RewardsResponse(
    @SerializedName("gameBusinessMappingList")
    val scratchCards: List<ScratchCardDetails>
)
